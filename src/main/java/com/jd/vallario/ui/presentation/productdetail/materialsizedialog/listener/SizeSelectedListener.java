package com.jd.vallario.ui.presentation.productdetail.materialsizedialog.listener;

/**
 * Told which size button of the size dialog was picked: its index and, in wish list mode, the
 * chosen wish list's id (null otherwise).
 */
public interface SizeSelectedListener {
    void sizeSelected(int position, String label);
}
