/*
 * Hosts the modal page. The launching intent carries a page id under "infoPage", which onCreate
 * copies into a ModalFragment's arguments under "infoPageURL" and places in the content frame.
 * Callers should build that intent with getIntent so the extra key stays in step.
 */
package com.jd.vallario.ui.modal.views

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jd.vallario.R
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.NavigationRepository

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ModalActivity: Hilt_ModalActivity() {
    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    @Inject
    lateinit var navigationRepositoryClean: NavigationRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_modal_page)

        val pageId = intent.getStringExtra("infoPage")

        var modalFragment = supportFragmentManager.findFragmentById(R.id.modal_page_content_frame) as ModalFragment?
        val args = Bundle().apply {
            putString("infoPageURL", pageId)
        }
        // After recreation, such as a rotation, the frame already holds the restored fragment, and
        // adding another would stack a duplicate, so a new one is made only when none is found.
        if (modalFragment == null) {
            modalFragment = ModalFragment()
            modalFragment.arguments = args
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.modal_page_content_frame, modalFragment
                )
                .commit()
        }

    }

    companion object {
        // For convenience, have a getIntent() method here that handles the intent stuff
        fun getIntent(context: Context?, infoPageId: String?): Intent {
            return Intent(context, ModalActivity::class.java).apply {
                putExtra("infoPage", infoPageId)
            }
        }
    }
}
