/*
 * View contract with one hook for dismissing a loading indicator.
 */
package com.brarefen.common.base;

public interface BaseView {
    void hideLoading();
}
