package scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * One instance per component: what a component built for one activity or fragment provides lives as long as it.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
