/*
 * Assigns a given MainPresenter to MainActivity's presenter field in one static call; the private
 * constructor means the class is never instantiated.
 */
package com.smart.dntz;

import com.smart.dntz.mvp.presenter.MainPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class MainActivity_MembersInjector {
  private MainActivity_MembersInjector() {
  }

  @InjectedFieldSignature("com.smart.dntz.MainActivity.presenter")
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
