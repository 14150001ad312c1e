/*
 * Shows home rows in a RecyclerView, with ModuleFactory choosing each row's view type and building
 * its holder. Holders that implement Renderable draw their row and get a callback that sorts each
 * item by target type into one of two LiveData streams for observers. Holders that implement
 * LifecycleDependent are started on attach to the window and stopped on detach.
 */
package com.jd.vallario.ui.home.tab

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.ui.home.tab.module.LifecycleDependent
import com.jd.vallario.ui.home.tab.module.ModuleFactory
import com.jd.vallario.ui.home.tab.module.Renderable
import com.vallario.domain.entities.home.Item
import com.vallario.domain.entities.home.Row

class HomeTabAdapter(private val context: Context, private val body: List<Row>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set with postValue, so a burst of posts before the main thread runs delivers only the last
     * value.
     */
    val meshLinkNavigation = MutableLiveData<String>()
    val landingPageNavigation = MutableLiveData<String>()

    override fun getItemCount(): Int {
        // A null body gives an empty list.
        return body?.count() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return ModuleFactory.getModuleType(body, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = body?.get(position)
        row?.let {
            if (holder is Renderable<*>) {
                holder.render(it) { iT: Item ->
                    when {
                        // A null type or selection counts as no match, so such an item posts
                        // nothing; so does any value other than these two.
                        iT.targetType?.selectBox?.current.equals("landing_page") -> {
                            landingPageNavigation.postValue(iT.target!!)
                        }
                        iT.targetType?.selectBox?.current.equals("mesh") -> {
                            meshLinkNavigation.postValue(iT.target!!)
                        }
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ModuleFactory.getViewHolderForType(viewType, parent)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is LifecycleDependent) {
            holder.onReady()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is LifecycleDependent) {
            holder.onStop()
        }
        super.onViewDetachedFromWindow(holder)
    }

}
