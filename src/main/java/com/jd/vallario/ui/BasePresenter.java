package com.jd.vallario.ui;

/**
 * A presenter of the contract screens. start() is where the screen asks it to begin loading; a
 * presenter with nothing to load leaves it as it is.
 */
public interface BasePresenter {
    default void start() {
    }
}
