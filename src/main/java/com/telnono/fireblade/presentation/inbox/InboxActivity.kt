/*
 * Shows the message inbox as a list, and the injected presenter, given this activity as its view,
 * drives what it shows. Row taps and delete actions from the adapter go to the presenter. Swipes
 * reach the same adapter through an ItemTouchHelper. The presenter calls back to show or hide an
 * animated empty state, replace the list, show a delete snackbar, log analytics and close the
 * screen with a result. When the details screen returns request code 420 with result 69, the
 * presenter's onMessageDeleted runs. setupViews runs from onCreate, so the adapter exists before
 * any callback fills it.
 */
package com.telnono.fireblade.presentation.inbox

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityInboxBinding
import unnamed.AnalyticsViewModel
import unnamed.BaseActivity
import unnamed.InboxAdapter
import unnamed.InboxMessageViewModel
import unnamed.InboxPresenter
import unnamed.InboxView
import unnamed.ShellFSDialogViewModel
import unnamed.ShellSnackbar
import unnamed.SwipeCallback
import unnamed.hide
import unnamed.show

class InboxActivity :
    BaseActivity(),
    InboxView {
    /**
     * Assigned only in setupViews; touching it before onCreate has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var inboxMessagesAdapter: InboxAdapter

    override fun getPresenter(): InboxPresenter = presenter

    /**
     * Renaming the JVM getter keeps the property's generated getPresenter() from clashing with the
     * getPresenter override above.
     */
    @get:JvmName("presenterValue")
    private val presenter: InboxPresenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
    }

    private val tracker: AnalyticsViewModel by inject { parametersOf(this) }

    /**
     * The layout is inflated without synchronization on first access in onCreate, and every later
     * access returns that same binding.
     */
    val binding: ActivityInboxBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInboxBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 69 is the result code the message details screen sets when it closes itself
        if (requestCode == 420 && resultCode == 69) {
            presenter.onMessageDeleted()
        }
    }

    override fun onPause() {
        super.onPause()
        // The empty-state animation is stopped while paused; onStarted shows the layout and starts
        // it again.
        binding.inboxEmptyLayout.stopAnimation()
    }

    private fun setupViews() {
        binding.apply {
            inboxTopBar.setNavigationClickListener { onBackPressed() }
            inboxTopBar.attachScrollListener(inboxRecycler, null)

            // The first lambda receives the tapped item, and the second passes only the item's id
            // to the presenter's delete.
            inboxMessagesAdapter = InboxAdapter(
                {
                    presenter.onItemClicked(it)
                },
                {
                    presenter.deleteItem(it.id)
                }
            )
            inboxRecycler.apply {
                layoutManager = LinearLayoutManager(this@InboxActivity)
                adapter = inboxMessagesAdapter
            }
            // The swipe callback gets the same adapter instance the recycler displays, so swipes
            // act on the rows shown.
            val swipeControl = SwipeCallback("Delete", this@InboxActivity, inboxMessagesAdapter)
            val itemTouchHelper = ItemTouchHelper(swipeControl)
            itemTouchHelper.attachToRecyclerView(inboxRecycler)
        }
    }

    override fun onStarted() {
        binding.inboxEmptyLayout.show()
        binding.inboxEmptyLayout.startAnimation()
    }

    /**
     * Any visible empty state is hidden, then the adapter's items are replaced wholesale and the
     * whole list is redrawn.
     */
    override fun onItemsLoaded(inboxMessages: ArrayList<InboxMessageViewModel>) {
        binding.inboxEmptyLayout.hide()
        // `also` returns the adapter itself, so notifyDataSetChanged runs on it after the clear
        // and addAll finish.
        this.inboxMessagesAdapter.also { adapter ->
            adapter.items.apply {
                clear()
                addAll(elements = inboxMessages)
            }
        }.notifyDataSetChanged()
    }

    /**
     * The title and subtitle are always the empty-inbox strings; only the colour varies, red when
     * isEmpty is false and dark grey when true.
     */
    override fun onFlagChanged(isEmpty: Boolean) {
        binding.inboxTitle.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)
        val subtitle = getString(R.string.message_inbox_empty_subtitle)
        val title = getString(R.string.message_inbox_empty_title)
        binding.inboxEmptyLayout.setViewModel(
            ShellFSDialogViewModel(
                false,
                true,
                if (!isEmpty) ShellTextView.TextViewColor.RED else ShellTextView.TextViewColor.VERY_DARK_GREY,
                49,
                R.raw.ani_paper_airplane,
                title,
                subtitle,
                null,
                null,
                false,
                1284
            )
        )
    }

    override fun onTextReceived(cta: String) {
        tracker.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "sm_loyalty",
                "shellapp_tile_clickarea" to "Loyalty_Message_Inbox",
                "shellapp_tile_cta" to cta
            )
        )
    }

    override fun onCancelled() {
        // The window's content container serves as the snackbar's parent.
        val view: View = findViewById<View>(android.R.id.content)!!
        val group = view as ViewGroup
        val message = getString(R.string.message_inbox_delete_success_snackbar)
        ShellSnackbar.make(group, message).show(null)
    }

    override fun onReset() {
        tracker.trackScreen("Loyalty_Message_Inbox", mapOf("shellapp_cvp" to "sm_loyalty"))
    }

    /**
     * The delete tap is logged with a cta of "Delete " followed by the id, e.g. "Delete abc".
     */
    override fun onNameReceived(messageId: String) {
        tracker.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_cvp" to "sm_loyalty",
                "shellapp_tile_clickarea" to "Loyalty_Message_Inbox",
                "shellapp_tile_cta" to "Delete $messageId"
            )
        )
    }

    override fun onFinished() {
        // The caller receives result 1455 before this screen finishes.
        setResult(1455)
        finish()
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
