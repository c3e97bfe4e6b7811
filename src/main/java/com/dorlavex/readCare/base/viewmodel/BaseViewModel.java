/*
 * Empty common parent; BaseActivity requires its view model type to extend it.
 */
package com.dorlavex.readCare.base.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
