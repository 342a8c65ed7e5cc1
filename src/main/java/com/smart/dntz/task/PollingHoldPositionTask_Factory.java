/*
 * Builds a PollingHoldPositionTask from its repository manager and error handler through one
 * static method, and the class has no instances.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class PollingHoldPositionTask_Factory {
  private PollingHoldPositionTask_Factory() {
  }

  public static PollingHoldPositionTask newInstance(IRepositoryManager serviceManager, RxErrorHandler errorHandler) {
    return new PollingHoldPositionTask(serviceManager, errorHandler);
  }
}
