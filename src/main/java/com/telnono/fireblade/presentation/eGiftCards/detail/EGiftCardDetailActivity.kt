/*
 * Shows one gift card from the GiftCardDetailParams in its intent: the injected presenter, started
 * in onCreate, reads the params back through getItem and writes the card out through showItem.
 */
package com.telnono.fireblade.presentation.eGiftCards.detail

import android.os.Bundle
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityEGiftCardDetailBinding
import unnamed.BaseActivity2
import unnamed.EGiftCardDetailViewTranslator
import unnamed.GiftCardDetailParams
import unnamed.ItemPresenter

/**
 * Shows one eGift card: the GiftCardDetailParams it is opened with (as "data") go to the presenter,
 * which hands back what to show.
 */
class EGiftCardDetailActivity : BaseActivity2(), EGiftCardDetailViewTranslator {

    /**
     * The activity is handed to the presenter's definition as its one parameter, which is how the
     * presenter reaches getItem and showItem.
     */
    override val viewModel: ItemPresenter by inject {
        parametersOf(this)
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEGiftCardDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.eGiftCardDetailTopBar.setNavigationClickListener { finish() }
        // Called after setContentView so that showItem, if the presenter calls it at once, writes
        // into views already on screen.
        viewModel.onViewReady()
    }

    override fun getItem(): GiftCardDetailParams? = intent.getSerializableExtra("data") as? GiftCardDetailParams

    override fun showItem(icon: Int, title: String, imageUrl: String, balance: String) {
        binding.eGiftCardDetailIcon.setImageResource(icon)
        binding.eGiftCardDetailTitle.text = title
        binding.eGiftCardDetailImage.setImageUrl(imageUrl)
        binding.eGiftCardDetailBalance.text = balance
    }
}
