/*
 * Pairs each of two color schemes with its lowercase string value.
 */
package com.jd.vallario.ui.banners.views.sharestory

enum class COLORSCHEME(val color: String) {
    LIGHT("light"),
    DARK("dark")
}
