/*
 * Injection entry point that Hilt_CheckStoreStockActivity casts its generated component to.
 */
package com.jd.vallario.ui.pickfromstore;

public interface CheckStoreStockActivity_GeneratedInjector {
    void injectCheckStoreStockActivity(CheckStoreStockActivity checkStoreStockActivity);
}
