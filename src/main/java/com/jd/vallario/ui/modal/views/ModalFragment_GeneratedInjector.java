/*
 * Hilt_ModalFragment.inject casts its component to this to inject ModalFragment.
 */
package com.jd.vallario.ui.modal.views;

public interface ModalFragment_GeneratedInjector {
    void injectModalFragment(ModalFragment modalFragment);
}
