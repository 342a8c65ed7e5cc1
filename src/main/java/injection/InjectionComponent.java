package injection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Marks a component interface with what it depends on and the modules that feed it, as
 * {@code dagger.Component} does; its implementation is written by hand beside it.
 */
@Documented
@Retention(RUNTIME)
@Target(TYPE)
public @interface InjectionComponent {
    Class<?>[] dependencies() default {};

    Class<?>[] modules() default {};
}
