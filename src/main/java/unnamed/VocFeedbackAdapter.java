/*
 * Drives a RecyclerView for a feedback survey: a header row with visit details and a smiley rating
 * bar, one checkbox row per answer choice, and, when opinionItem is set, a footer with a comment
 * field. Row position decides the layout: position 0 is the header, 1 to n are the choices, and n
 * + 1 is the footer. getItemCount, getItemId, getItemViewType and the choice binding all rely on
 * that layout. User actions leave through three callbacks handed from the constructor to the
 * holders. Choice state lives in the choices list, which toggleOption replaces and
 * getSelectedValues reads.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.ratingbar.RatingIconState;
import com.telnono.b2c.designsystem.ratingbar.ShellRatingBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;
import com.shell.sitibv.motorist.america.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VocFeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called with a choice's value when its checkbox is clicked.
     */
    public final Function1<String, Unit> onOptionSelected;
    /**
     * Called with the smiley matching the rating-bar icon the user picked.
     */
    public final Function1<VocSurveySmiley, Unit> onSmileySelected;
    /**
     * Called with the whole comment text after each edit in the footer.
     */
    public final Function1<String, Unit> onOpinionChanged;

    /**
     * Feeds the header row: title, step, visit date and current rating.
     */
    public VocSurveyResult headerData;
    /**
     * Replaced as a whole by toggleOption rather than edited in place. Each item's id must stay
     * unique among rows because ids are stable.
     */
    public List<SurveyOptionItem> choices;
    /**
     * When null there is no footer row, and the item count drops by one.
     */
    public SurveyOptions opinionItem;

    public VocFeedbackAdapter(
            VocSurveyResult headerData,
            List<SurveyOptionItem> choiceList,
            SurveyOptions opinionItem,
            Function1<? super String, Unit> onOptionSelected,
            Function1<? super VocSurveySmiley, Unit> onSmileySelected,
            Function1<? super String, Unit> onOpinionChanged
    ) {
        this.headerData = headerData;
        this.choices = choiceList;
        this.opinionItem = opinionItem;
        // These casts only narrow the wildcard types for storage; each function is later invoked
        // with a String or a smiley, which its declared parameter accepts.
        this.onOptionSelected = (Function1<String, Unit>) onOptionSelected;
        this.onSmileySelected = (Function1<VocSurveySmiley, Unit>) onSmileySelected;
        this.onOpinionChanged = (Function1<String, Unit>) onOpinionChanged;
        // Stable ids must be switched on before RecyclerView registers an observer, which doing it
        // here ensures. getItemId then has to give each row a distinct, unchanging id.
        setHasStableIds(true);
    }

    // Header at position 0, then the choices, then the optional opinion footer.
    @Override
    public final int getItemCount() {
        return 1 + choices.size() + (opinionItem != null ? 1 : 0);
    }

    @Override
    public final long getItemId(int position) {
        // With three choices and a footer, positions 0 to 4 get ids -1, the three choice ids, then
        // -2. Choice ids must therefore differ from -1 and -2 as well as from each other.
        if (position == 0) return -1;
        if (opinionItem != null && position == 1 + choices.size()) return -2;
        return choices.get(position - 1).id;
    }

    @Override
    public final int getItemViewType(int position) {
        // Types 0, 1 and 2 are the header, a choice and the footer, and must match the branches of
        // onCreateViewHolder.
        if (position == 0) return 0;
        if (opinionItem != null && position == 1 + choices.size()) return 2;
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_voc_feedback_header, parent, false);
            // missingId is moved forward before each lookup, so if a view is absent the exception
            // names the first one not found.
            int missingId = R.id.feedbackHeaderQuestion;
            ShellTextView question = (ShellTextView) ViewFinder.findChildViewById(view, R.id.feedbackHeaderQuestion);
            if (question != null) {
                missingId = R.id.feedbackHeaderRatingBar;
                ShellRatingBar ratingBar = (ShellRatingBar) ViewFinder.findChildViewById(view, R.id.feedbackHeaderRatingBar);
                if (ratingBar != null) {
                    missingId = R.id.feedbackHeaderStepText;
                    ShellTextView stepText = (ShellTextView) ViewFinder.findChildViewById(view, R.id.feedbackHeaderStepText);
                    if (stepText != null) {
                        missingId = R.id.feedbackHeaderTitle;
                        ShellTextView title = (ShellTextView) ViewFinder.findChildViewById(view, R.id.feedbackHeaderTitle);
                        if (title != null) {
                            missingId = R.id.feedbackHeaderTransactionDate;
                            ShellTextView transactionDate =
                                    (ShellTextView) ViewFinder.findChildViewById(view, R.id.feedbackHeaderTransactionDate);
                            if (transactionDate != null) {
                                missingId = R.id.feedbackRatingText;
                                ShellTextView ratingText =
                                        (ShellTextView) ViewFinder.findChildViewById(view, R.id.feedbackRatingText);
                                if (ratingText != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // throws ClassCastException.
                                    LinearLayout layout = (LinearLayout) view;
                                    VocFeedbackHeaderBinding binding = new VocFeedbackHeaderBinding(layout, question,
                                            ratingBar, stepText, title, transactionDate, ratingText);
                                    return new SurveySmileyViewHolder(binding, onSmileySelected);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the required header views is absent from the inflated
            // layout.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_voc_feedback_footer, parent, false);
            int missingId = R.id.feedbackFooterComment;
            ShellIconEditText comment = (ShellIconEditText) ViewFinder.findChildViewById(view, R.id.feedbackFooterComment);
            if (comment != null) {
                missingId = R.id.feedbackFooterQuestion;
                ShellTextView question = (ShellTextView) ViewFinder.findChildViewById(view, R.id.feedbackFooterQuestion);
                if (question != null) {
                    LinearLayout layout = (LinearLayout) view;
                    VocFeedbackFooterBinding binding = new VocFeedbackFooterBinding(layout, comment, question);
                    return new FeedbackFooterViewHolder(binding, onOpinionChanged);
                }
            }
            // As in the header, this names whichever footer view was first found missing.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else {
            // Choice rows are built in code rather than inflated: full width, height wrapping the
            // content, with a trailing checkbox.
            Context context = parent.getContext();
            ShellListComponent component = new ShellListComponent(context, null);
            component.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            component.applyElementsWithDefaults(null, null, TrailElement.CHECKBOX);
            return new ListComponentViewHolder(component, onOptionSelected);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, picks the binding; the header ignores position and
        // always shows headerData.
        if (holder instanceof SurveySmileyViewHolder) {
            SurveySmileyViewHolder smileyHolder = (SurveySmileyViewHolder) holder;
            VocSurveyResult item = headerData;
            VocFeedbackHeaderBinding binding = smileyHolder.binding;
            VocSurveyTransactionData visit = item.transaction;
            // enabled picks the step: false shows the visit title with the station name and step
            // one, while true shows the staff title and step two.
            boolean staffStep = item.enabled;
            StringResolver strings = item.getStringResolver();
            binding.feedbackHeaderTitle.setText(!staffStep
                    ? String.format(strings.getString(R.string.voc_rating_visit_title), visit.stationName)
                    : strings.getString(R.string.voc_rating_staff_title));
            String stepText = item.getStringResolver().getString(!staffStep ? R.string.voc_step_one : R.string.voc_step_two);
            binding.feedbackHeaderStepText.setText(stepText);

            LazyValue languageTag = item.languageMarketTagLazy;
            // Time of the visit as a 24-hour HH:mm string, for example 14:05, in the locale from
            // the language-market tag.
            String time = new SimpleDateFormat("HH:mm", ((LanguageMarketTagContract) languageTag.getValue()).getLocale())
                    .format(visit.transactionDate);
            Date now = Calendar.getInstance().getTime();
            Date visitDate = visit.transactionDate;
            // The value from daysBetween picks the wording. 0 uses the today text and 1 the
            // yesterday text, each with the time. Any other value uses the past-day text with the
            // date, formatted by the configured date pattern, and the time.
            int daysAgo = DateComparisons.daysBetween(visitDate, now);
            String dateText;
            if (daysAgo != 0) {
                if (daysAgo != 1) {
                    String pastDayFormat = item.getStringResolver().getString(R.string.voc_dialog_visit_past_day);
                    String day = new SimpleDateFormat(((StaticConfigurationContract) item.staticConfigurationLazy.getValue())
                            .getGeneralSettings().getDateFormat(),
                            ((LanguageMarketTagContract) languageTag.getValue()).getLocale()).format(visitDate);
                    dateText = String.format(pastDayFormat, day, time);
                } else {
                    dateText = String.format(item.getStringResolver().getString(R.string.voc_dialog_visit_yesterday), time);
                }
            } else {
                dateText = String.format(item.getStringResolver().getString(R.string.voc_dialog_visit_today), time);
            }
            binding.feedbackHeaderTransactionDate.setText(dateText);

            // Find the answer option matching the chosen smiley, if any.
            VocSurveySmiley smiley = item.rating;
            VocSurveyOption selectedOption = null;
            Iterator<VocSurveyOption> iterator = item.survey.vocGeneralSurvey.options.iterator();
            while (iterator.hasNext()) {
                VocSurveyOption option = iterator.next();
                // NOT_SELECTED never matches, even if an option's value equals its value, and the
                // first matching option wins.
                if (Preconditions3.areEqual(option.optionValue, smiley.getValue()) && smiley != VocSurveySmiley.NOT_SELECTED) {
                    selectedOption = option;
                    break;
                }
            }
            String ratingText;
            // No matching option, or one without a label, leaves the rating text empty.
            if (selectedOption == null || (ratingText = selectedOption.optionLabel) == null) {
                ratingText = "";
            }
            binding.feedbackRatingText.setText(ratingText);
            // There is no question until a smiley is chosen; then isGoodRating picks the good or
            // bad wording.
            String questionText = smiley != VocSurveySmiley.NOT_SELECTED
                    ? smiley.isGoodRating() ? item.getStringResolver().getString(R.string.voc_visit_question_good)
                    : item.getStringResolver().getString(R.string.voc_visit_questions_bad) : "";
            binding.feedbackHeaderQuestion.setText(questionText);

            ShellRatingBar ratingBar = binding.feedbackHeaderRatingBar;
            ratingBar.setAnimated(true);
            RatingIconState state = null;
            // Only the five listed smileys set a state. NOT_SELECTED or any other value leaves it
            // null, so no icon is selected here and nothing animates.
            switch (smiley) {
                case HIGHLY_DISSATISFIED:
                    state = RatingIconState.ANGRY;
                    break;
                case DISSATISFIED:
                    state = RatingIconState.SAD;
                    break;
                case NEITHER_SATISFIED_NOR_DISSATISFIED:
                    state = RatingIconState.MEH;
                    break;
                case SATISFIED:
                    state = RatingIconState.HAPPY;
                    break;
                case HIGHLY_SATISFIED:
                    state = RatingIconState.HEARTS;
                    break;
                default:
                    break;
            }
            // Select the matching icon on the rating bar and play its animation.
            if (state != null) {
                // mappedState 1 to 5 selects the angry, sad, meh, happy and hearts animations, so
                // this relies on RatingIconState ordinals 0 to 4 being in that order. An ordinal
                // of 5 or more reaches the default and throws UnmatchedBranchException.
                int mappedState = state.ordinal() + 1;
                ShellRatingBarBinding barBinding = ratingBar.binding;
                ShellLottieView animation;
                switch (mappedState) {
                    case 1:
                        animation = barBinding.shellRatingBarAngryAnimation;
                        break;
                    case 2:
                        animation = barBinding.shellRatingBarSadAnimation;
                        break;
                    case 3:
                        animation = barBinding.shellRatingBarMehAnimation;
                        break;
                    case 4:
                        animation = barBinding.shellRatingBarHappyAnimation;
                        break;
                    case 5:
                        animation = barBinding.shellRatingBarHeartsAnimation;
                        break;
                    default:
                        throw new UnmatchedBranchException();
                }
                // The bar keeps the chosen animation and icon as its current selection before that
                // animation is played below.
                ratingBar.selectedAnimation = animation;
                ratingBar.selectedIcon = ratingBar.iconFor(state);
                switch (mappedState) {
                    case 1:
                        barBinding.shellRatingBarAngryAnimation.playAnimation();
                        break;
                    case 2:
                        barBinding.shellRatingBarSadAnimation.playAnimation();
                        break;
                    case 3:
                        barBinding.shellRatingBarMehAnimation.playAnimation();
                        break;
                    case 4:
                        barBinding.shellRatingBarHappyAnimation.playAnimation();
                        break;
                    case 5:
                        barBinding.shellRatingBarHeartsAnimation.playAnimation();
                        break;
                    default:
                        break;
                }
            }
            // Maps the picked icon back to a smiley by ordinal, so icon ordinal i becomes
            // VocSurveySmiley.values()[i]. The two enums' constant orders must line up for the
            // right smiley to be reported.
            ratingBar.setOnIconSelectedListener(iconState -> smileyHolder.onSmileySelected.invoke(VocSurveySmiley.values()[iconState.ordinal()]));
        } else if (holder instanceof ListComponentViewHolder) {
            ListComponentViewHolder listHolder = (ListComponentViewHolder) holder;
            // Minus one because the header occupies position 0.
            SurveyOptionItem choice = choices.get(position - 1);
            ShellListComponent component = listHolder.component;
            component.setTitleText(choice.label);
            component.setChecked(choice.isSelected);
            // The last choice draws no divider below it.
            component.setDividerVisible(!choice.isLastItem);
            // The click only reports choice.value, captured at bind time; the adapter's choices
            // change only through toggleOption.
            component.setOnCheckboxClickListener(checked -> listHolder.onOptionSelected.invoke(choice.value));
        } else if (holder instanceof FeedbackFooterViewHolder) {
            SurveyOptions item = opinionItem;
            // Without opinionItem the footer holder is left unbound; getItemCount gives no footer
            // row in that case.
            if (item != null) {
                FeedbackFooterViewHolder footerHolder = (FeedbackFooterViewHolder) holder;
                VocFeedbackFooterBinding binding = footerHolder.binding;
                TextView question = binding.feedbackFooterQuestion;
                VocSurveySmiley smiley = item.smiley;
                // isGoodRating chooses both the question and, below, the helper example.
                boolean goodRating = smiley.isGoodRating();
                LazyValue strings = item.strings;
                question.setText(goodRating
                        ? ((StringResolver) strings.getValue()).getString(R.string.voc_visit_user_written_opinion_good)
                        : ((StringResolver) strings.getValue()).getString(R.string.voc_visit_user_written_opinion_bad));
                // The hint is the same for good and bad ratings.
                String hint = ((StringResolver) strings.getValue()).getString(R.string.voc_visit_user_written_opinion_field);
                ShellIconEditText comment = binding.feedbackFooterComment;
                comment.setHint(hint);
                comment.setHelper(smiley.isGoodRating()
                        ? ((StringResolver) strings.getValue()).getString(R.string.voc_visit_user_written_opinion_example_good)
                        : ((StringResolver) strings.getValue()).getString(R.string.voc_visit_user_written_opinion_example_bad));
                comment.setExpanded(true);
                // A text listener is added on the first bind of a holder; rebinding the same holder
                // keeps that one.
                if (footerHolder.textWatcher == null) {
                    footerHolder.textWatcher = new OpinionTextWatcher(footerHolder);
                    comment.addTextWatcher(footerHolder.textWatcher);
                }
            }
        }
    }

    /**
     * Returns the values of selected choices in list order; the list is empty when nothing is
     * selected or choices is empty.
     */
    public final List<String> getSelectedValues() {
        ArrayList<SurveyOptionItem> selectedChoices = new ArrayList<>();
        for (SurveyOptionItem choice : choices) {
            if (choice.isSelected) {
                selectedChoices.add(choice);
            }
        }
        List<String> list = new ArrayList<>(CollectionUtils.sizeOrDefault(selectedChoices));
        for (SurveyOptionItem it : selectedChoices) {
            list.add(it.value);
        }
        return list;
    }

    // Choice ids are the hash codes of their values.
    public final void toggleOption(String value) {
        // The value's hash code is widened to long and compared with each choice's id. Every
        // choice with that id flips its selection, and a value matching no id leaves every flag as
        // it was, though a new list is still built.
        long longId = value.hashCode();
        ArrayList<SurveyOptionItem> updatedChoices =
                new ArrayList<>(CollectionUtils.sizeOrDefault(choices));
        for (SurveyOptionItem choice : choices) {
            if (choice.id == longId) {
                // A new item is built instead of changing the old one, so any earlier list or item
                // keeps the previous state.
                choice = new SurveyOptionItem(
                        choice.id,
                        choice.label,
                        choice.value,
                        !choice.isSelected,
                        choice.isLastItem
                );
            }
            updatedChoices.add(choice);
        }
        choices = updatedChoices;
    }

    /** The opinion footer's holder: its views and where a changed comment goes. */
    public static final class FeedbackFooterViewHolder extends RecyclerView.ViewHolder {
        public final VocFeedbackFooterBinding binding;
        public final Function1<String, Unit> onOpinionChanged;
        /**
         * Null until the footer's first bind, which creates it and adds it to the comment field.
         */
        OpinionTextWatcher textWatcher;

        public FeedbackFooterViewHolder(VocFeedbackFooterBinding binding, Function1<String, Unit> onOpinionChanged) {
            super(binding.root);
            this.binding = binding;
            this.onOpinionChanged = onOpinionChanged;
        }
    }

    /** A choice row's holder: the row and where its checkbox clicks go. */
    public static final class ListComponentViewHolder extends RecyclerView.ViewHolder {
        public final ShellListComponent component;
        public final Function1<String, Unit> onOptionSelected;

        public ListComponentViewHolder(ShellListComponent component, Function1<String, Unit> onOptionSelected) {
            super(component);
            this.component = component;
            this.onOptionSelected = onOptionSelected;
        }
    }

    /** Hands the footer's comment text to its holder's callback as it changes. */
    public static final class OpinionTextWatcher implements android.text.TextWatcher {
        public final FeedbackFooterViewHolder holder;

        public OpinionTextWatcher(FeedbackFooterViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Sends the full text after every change; the other two callbacks do nothing.
            holder.onOpinionChanged.invoke(s.toString());
        }
    }
}
