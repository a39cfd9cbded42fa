/*
 * Runs the second step of reporting a problem with an EV charging station, where the user picks an
 * issue chip, types notes and submits. User actions only forward to the Koin-injected
 * ReportIssueViewModel, and every visible change comes back through its uiState, which
 * StateCollector draws in full on each emission. One-off actions arrive on eventFlow and are
 * handled by EffectCollector. Submitting runs in two steps: SaveFileEffect writes an attachment to
 * the cache directory and builds an email intent, then hands it back to the view model as a
 * SendEmailEffect. Only that later effect grants read access to the file and opens the email
 * chooser.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.databinding.FragmentEvRechargeReportIssueStepTwoBinding
import com.shell.sitibv.motorist.america.R
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import java.io.File

class EvRechargeReportIssueStepTwoFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEvRechargeReportIssueStepTwoBinding =
        FragmentEvRechargeReportIssueStepTwoBinding::inflate
) : BaseFragment<FragmentEvRechargeReportIssueStepTwoBinding>() {

    /**
     * Each change copies the whole notes text into the view model before asking it to recompute
     * the submit state, so that check sees the new text. notesText is later read again when the
     * email body is built.
     */
    private val textWatcher = object : SimpleTextWatcher {
        override fun onTextChanged(s: kotlin.CharSequence?, start: kotlin.Int, before: kotlin.Int, count: kotlin.Int) {
            viewModel.notesText = s.toString()
            viewModel.refreshSubmitEnabled()
        }
    }

    /**
     * This is registered while the fragment is being constructed, because the Activity Result API
     * requires registration before the fragment is created. The callback is empty, so nothing is
     * done when the email client returns.
     */
    private val emailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Koin resolves the view model on first access, not at construction.
     */
    override val viewModel: ReportIssueViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.evReportIssueStepTwoTopBar.setNavigationClickListener { viewModel.onBackPressed() }
        binding.evReportIssueStepTwoMainButton.setSingleClickListener { viewModel.submitReport() }
        // The chip index and the group's selection states pass straight to the view model, which
        // decides the selected sub-category later read for the email subject.
        binding.evReportIssueStepTwoChipsGroup.setOnChipClickListener { index, selectedStates ->
            viewModel.provideSelection(index, selectedStates)
        }
        binding.evReportIssueStepTwoNotesEditText.addTextWatcher(textWatcher)
        // Closing the thank-you dialog goes back: this version's flow has no navigation graph,
        // its back is the presenter's (the flow's).
        binding.evReportIssueStepTwoFSDialog.setOnFSDialogListener(object : DialogListener {
            override fun onCloseButtonClick() = viewModel.onBackPressed()
        })
        // The EVSE id dialog (fetchEvseIdDialog, combinedStreamState) is another version's; this
        // version's presenter has none, so the row takes no tap.
    }

    /**
     * Each ReportIssueUiState is rendered by StateCollector, and collect keeps suspending for as
     * long as the flow keeps emitting.
     */
    override suspend fun startCollectingData() {
        viewModel.uiState.collect(StateCollector(this))
    }

    override suspend fun startCollectEffect() {
        viewModel.eventFlow.collect(EffectCollector(this))
    }

    /**
     * Every emission rewrites each view property from the state without comparing it to the
     * previous one, so the screen always matches the latest state.
     */
    private class StateCollector(private val fragment: EvRechargeReportIssueStepTwoFragment) : FlowCollector<ReportIssueUiState> {
        override suspend fun emit(value: ReportIssueUiState) {
            val content = value.state
            fragment.binding.evReportIssueStepTwoTopBar.navigationIcon = content.topBarIcon
            with(content.title) {
                fragment.binding.evReportIssueStepTwoTitle.text = text
                fragment.binding.evReportIssueStepTwoTitle.textStyle = textStyle
                fragment.binding.evReportIssueStepTwoTitle.setTextColor(textColor)
            }

            with(content.station) {
                fragment.binding.evReportIssueStepTwoStation.applyElements(
                    leadingElement,
                    textContentElement,
                    trailElement
                )
                with(title) {
                    fragment.binding.evReportIssueStepTwoStation.titleText = text
                    fragment.binding.evReportIssueStepTwoStation.titleTextStyle = textStyle
                    fragment.binding.evReportIssueStepTwoStation.titleTextColor = textColor
                }
                // A null subtitle sets nothing, so any subtitle text, colour and style from an
                // earlier emission stay on the row.
                subtitle?.let {
                    fragment.binding.evReportIssueStepTwoStation.subtitleText = it.text
                    fragment.binding.evReportIssueStepTwoStation.subtitleTextColor = it.textColor
                    fragment.binding.evReportIssueStepTwoStation.subtitleTextStyle = it.textStyle
                }
                leadingIconResId?.let { resourceId ->
                    fragment.binding.evReportIssueStepTwoStation.leadingImage.setImageResource(resourceId)
                }
            }

            with(content.address) {
                fragment.binding.evReportIssueStepTwoAddress.applyElements(
                    leadingElement,
                    textContentElement,
                    trailElement
                )
                with(title) {
                    fragment.binding.evReportIssueStepTwoAddress.titleText = text
                    fragment.binding.evReportIssueStepTwoAddress.titleTextStyle = textStyle
                    fragment.binding.evReportIssueStepTwoAddress.titleTextColor = textColor
                }
                leadingIconResId?.let { resourceId ->
                    fragment.binding.evReportIssueStepTwoAddress.leadingIcon.setImageResource(resourceId)
                }
            }

            // The EVSE row is filled and shown only when the state carries one. A null evseId
            // hides the row with gone(), so it takes no layout space.
            content.evseId?.let {
                with(it) {
                    fragment.binding.evReportIssueStepTwoEvseId.applyElements(
                        leadingElement,
                        textContentElement,
                        trailElement
                    )
                    with(title) {
                        fragment.binding.evReportIssueStepTwoEvseId.titleText = text
                        fragment.binding.evReportIssueStepTwoEvseId.titleTextStyle = textStyle
                        fragment.binding.evReportIssueStepTwoEvseId.titleTextColor = textColor
                    }
                    leadingIconResId?.let { resourceId ->
                        fragment.binding.evReportIssueStepTwoEvseId.leadingIcon.setImageResource(resourceId)
                    }
                    // A null trail icon leaves the previously set icon in place rather than
                    // clearing it.
                    trailIconResId?.let { resourceId ->
                        fragment.binding.evReportIssueStepTwoEvseId.trailIconResId = resourceId
                    }
                    fragment.binding.evReportIssueStepTwoEvseId.dividerVisible = dividerVisible
                    fragment.binding.evReportIssueStepTwoEvseId.isClickable = clickable
                    fragment.binding.evReportIssueStepTwoEvseId.visible()
                }
            } ?: fragment.binding.evReportIssueStepTwoEvseId.gone()

            with(content.currentIssue) {
                fragment.binding.evReportIssueStepTwoCurrentIssue.applyElements(
                    leadingElement,
                    textContentElement,
                    trailElement
                )
                with(title) {
                    fragment.binding.evReportIssueStepTwoCurrentIssue.titleText = text
                    fragment.binding.evReportIssueStepTwoCurrentIssue.titleTextStyle = textStyle
                    fragment.binding.evReportIssueStepTwoCurrentIssue.titleTextColor = textColor
                }
                leadingIconResId?.let { resourceId ->
                    fragment.binding.evReportIssueStepTwoCurrentIssue.leadingIcon.setImageResource(resourceId)
                }
                fragment.binding.evReportIssueStepTwoCurrentIssue.dividerVisible = dividerVisible
            }
            fragment.binding.evReportIssueStepTwoSelectorDivider.text = content.selectorDivider
            // The chip group is rebuilt from content.chipGroup on every emission.
            fragment.binding.evReportIssueStepTwoChipsGroup.bindGroupState(
                ChipsGroupData(content.chipGroup, true, true, false, ChipsGroupOptions())
            )
            fragment.binding.evReportIssueStepTwoNotesDivider.text = content.notesDivider
            with(content.notesField) {
                fragment.binding.evReportIssueStepTwoNotesEditText.hint = hint
                // A null error becomes an empty helper, which clears an error shown by an earlier
                // state.
                fragment.binding.evReportIssueStepTwoNotesEditText.helper = error.orEmpty()
            }
            fragment.binding.evReportIssueStepTwoMainButton.viewModel = content.summitButton

            // The thank-you dialog is bound and shown only while the state carries it, and it is
            // hidden otherwise.
            content.thankYouFSDialog?.let {
                fragment.binding.evReportIssueStepTwoFSDialog.apply {
                    setViewModel(it)
                    visible()
                }
            } ?: fragment.binding.evReportIssueStepTwoFSDialog.gone()
        }
    }

    private class EffectCollector(private val fragment: EvRechargeReportIssueStepTwoFragment) : FlowCollector<ScreenEffect> {
        override suspend fun emit(value: ScreenEffect) {
            when (value) {
                is ScreenEffect.SaveFileEffect -> {
                    val fileName = value.filename
                    // If the fragment has no context, the whole branch is skipped, and no file,
                    // intent or SendEmailEffect is produced.
                    val context: Context? = fragment.context
                    context?.let {
                        // writeText replaces any earlier cache file with the same name.
                        // getUriForFile uses the package name as the authority, so a FileProvider
                        // with that authority must cover the cache directory, or the call throws.
                        val file = File(it.cacheDir, fileName)
                        file.writeText(value.fileContents)
                        val fileUri: Uri = FileProvider.getUriForFile(
                            it,
                            it.packageName,
                            file
                        )

                        // The station, category, chip and notes are read from the view model at
                        // the moment the effect arrives, not when it was emitted.
                        val vModel = fragment.viewModel
                        val stationArgs = vModel.args.stationState
                        val recharge = vModel.resolveCategory()
                        val selectedChip = vModel.selectedSubCategory
                        val notes = vModel.notesText

                        // This resolves at the first .value read just below.
                        val vStatic = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                            KoinJavaComponent.get<StaticConfigurationContract>(StaticConfigurationContract::class.java)
                        }

                        // A Volta station's report goes to Volta's support address, any other (or a
                        // null station argument) to SRS support. The receiver may be null when the
                        // electric vehicle configuration is missing; it is still placed in the
                        // recipient array.
                        val receiver = if (stationArgs?.isVoltaStation == true) {
                            vStatic.value.electricVehicle?.voltaSupportEmail
                        } else {
                            vStatic.value.electricVehicle?.srsSupportEmail
                        }

                        val descriptor = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                            KoinJavaComponent.get<StringResolver>(StringResolver::class.java)
                        }

                        // The title template's format argument is filled with the selected chip's
                        // title string.
                        val subject = String.format(
                            descriptor.value.getString(R.string.report_issue_email_title),
                            selectedChip?.let { chip -> descriptor.value.getString(chip.title) }
                        )

                        // StringResolver is looked up through Koin a second time for the body.
                        val bodyDescriptor = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                            KoinJavaComponent.get<StringResolver>(StringResolver::class.java)
                        }
                        // The first body string is formatted with the station id and the primary
                        // action id, then joined by " \n " to the second, which is formatted with
                        // the category text and the user's notes.
                        val body = bodyDescriptor.value.getString(R.string.report_issue_email_body_1).format(
                            stationArgs?.id,
                            vModel.args.primaryAction?.id
                        ) + " \n " +
                            bodyDescriptor.value.getString(R.string.report_issue_email_body_2).format(
                                recharge?.let { category -> bodyDescriptor.value.getString(category.categoryResourceId) },
                                notes
                            )

                        // ACTION_SEND with the message/rfc822 type offers apps that handle email.
                        // The read-URI flag lets the chosen app open the EXTRA_STREAM attachment.
                        // EXTRA_EMAIL expects an array, here holding one possibly null address.
                        val emailIntent = Intent().run {
                            action = Intent.ACTION_SEND
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(receiver))
                            putExtra(Intent.EXTRA_SUBJECT, subject)
                            putExtra(Intent.EXTRA_TEXT, body)
                            putExtra(Intent.EXTRA_STREAM, fileUri)
                            type = "message/rfc822"
                            this
                        }
                        // The intent is not launched here. Launching is left to the
                        // SendEmailEffect branch.
                        vModel.sendEvent(ScreenEffect.SendEmailEffect(emailIntent, fileUri))
                    }
                }

                is ScreenEffect.SendEmailEffect -> {
                    val intent = value.emailIntent
                    // This grants read access on the attachment URI to this context's package
                    // name. With no context, the safe call skips the grant.
                    fragment.context?.grantUriPermission(
                        fragment.context?.packageName,
                        value.fileUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    // A chooser is shown every time instead of a default app, and the launcher's
                    // empty callback ignores the result.
                    fragment.emailLauncher.launch(Intent.createChooser(intent, "Choose Email Client..."))
                }

                is ScreenEffect.HideKeyboardEffect -> {
                    // The keyboard is hidden through the notes field, which is the input that
                    // opens it on this screen.
                    fragment.binding.evReportIssueStepTwoNotesEditText.hideKeyboard()
                }
            }
        }
    }

}
