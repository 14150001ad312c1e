/*
 * Declares the call that injects dependencies into a MelneToView instance.
 */
package com.jd.vallario.ui.melneto;

public interface MelneToView_GeneratedInjector {
  void injectMelneToView(MelneToView melneToView);
}
