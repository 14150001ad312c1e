/*
 * Hilt_ModalActivity.inject casts its component to this to inject ModalActivity.
 */
package com.jd.vallario.ui.modal.views;

public interface ModalActivity_GeneratedInjector {
  void injectModalActivity(ModalActivity modalActivity);
}
