/*
 * Collects the settings for a size picker dialog through chained setters, each storing one value
 * and returning the same builder, then hands them all to the MaterialSizeDialog constructor in
 * build. mode and labels are lateinit, so both setters must be called before build or reading them
 * throws UninitializedPropertyAccessException; every other field falls back to null, zero or
 * false.
 */
package com.jd.vallario.ui.presentation.productdetail.materialsizedialog

import android.content.DialogInterface
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.listener.SizeSelectedListener
import com.vallario.domain.entities.product.Product

/**
 * Builds a size picker dialog
 */
class MaterialSizeDialogBuilder {
    private lateinit var mode: DialogType
    private var product: Product? = null
    private var productType: String? = null
    private var productSku: String? = null
    private var productTitle: String? = null
    private lateinit var labels: Array<String>
    private var stockStatus: BooleanArray? = null
    /**
     * No setter writes this flag, so build always passes false for it.
     */
    private var checkStockStockAvailable = false
    /**
     * The four coordinates default to 0 when their setters are not called and are passed to the
     * dialog unchanged.
     */
    private var startX = 0
    private var startY = 0
    private var endX = 0
    private var endY = 0
    private var listener: SizeSelectedListener? = null

    fun mode(mode: DialogType): MaterialSizeDialogBuilder {
        this.mode = mode
        return this
    }

    fun product(product: Product?): MaterialSizeDialogBuilder {
        this.product = product
        return this
    }

    fun productType(productType: String?): MaterialSizeDialogBuilder {
        this.productType = productType
        return this
    }

    fun productSku(productSku: String?): MaterialSizeDialogBuilder {
        this.productSku = productSku
        return this
    }

    fun productTitle(productTitle: String?): MaterialSizeDialogBuilder {
        this.productTitle = productTitle
        return this
    }

    fun labels(labels: Array<String>): MaterialSizeDialogBuilder {
        this.labels = labels
        return this
    }

    fun stockStatus(stockStatus: BooleanArray?): MaterialSizeDialogBuilder {
        this.stockStatus = stockStatus
        return this
    }

    fun startX(startX: Int): MaterialSizeDialogBuilder {
        this.startX = startX
        return this
    }

    fun startY(startY: Int): MaterialSizeDialogBuilder {
        this.startY = startY
        return this
    }

    fun endX(endX: Int): MaterialSizeDialogBuilder {
        this.endX = endX
        return this
    }

    fun endY(endY: Int): MaterialSizeDialogBuilder {
        this.endY = endY
        return this
    }

    fun listener(listener: SizeSelectedListener?): MaterialSizeDialogBuilder {
        this.listener = listener
        return this
    }

    /**
     * The parameter named listener is the dismiss listener and shadows the field, so this.listener
     * is needed to pass the size-selected listener; the two go in as the last two constructor
     * arguments, dismiss listener first.
     */
    fun build(listener: DialogInterface.OnDismissListener?): MaterialSizeDialog {
        return MaterialSizeDialog(
            mode, product, productType, productSku, productTitle, labels,
            stockStatus, checkStockStockAvailable,
            startX, startY, endX, endY, listener, this.listener
        )
    }
}
