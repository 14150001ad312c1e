package com.jd.vallario.util;

/** Entry point that injects the fields of a CustomSearchView. */
public interface CustomSearchView_GeneratedInjector {
    void injectCustomSearchView(CustomSearchView customSearchView);
}
