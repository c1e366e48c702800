package com.base.library.base.mvp;

/**
 * Actions of the base_title_layout title bar.
 */
public interface BasePresenter {

    String title();

    void onBack();

    void onLeftAction();

    void onRightAction();

    void onRightImage();
}
