package com.telnono.b2c.designsystem.card;

import com.telnono.b2c.designsystem.label.ShellLabel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutShellCardModularBinding;
import unnamed.MiniListAdapter;
import unnamed.MiniListAdapterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The modular card: a main image (or animation) over a mini label, a title and a subtitle. A
 * click anywhere on the card runs the card click listener; the text content can be hidden while
 * the card stands in as a placeholder.
 */
public class ShellCardModular extends FrameLayout {

    public enum SecondaryTextStyle { BODY, BODY2 }

    public enum BorderColor { PALE_GREY }

    public enum RichMediaLabelType { ICON_AND_TEXT, TEXT_ONLY }

    private final ShellImageView mainImageView;
    private final ShellLottieView mainAnimation;
    private final View content;
    private final ShellTextView mainLabel;
    private final ShellTextView titleView;
    private final ShellTextView subtitleView;
    private final ShellTextView dummyTitleView;
    private final RecyclerView miniList;
    private final ShellCardActivationView activationView;
    public final LayoutShellCardModularBinding binding;
    private String mainImage;
    private int mainImageResource;

    public ShellCardModular(Context context) {
        this(context, null);
    }

    public ShellCardModular(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_shell_card_modular, this, false);
        addView(root);
        mainImageView = root.findViewById(R.id.shellCardModularMainImage);
        mainAnimation = root.findViewById(R.id.shellCardModularMainAnimation);
        content = root.findViewById(R.id.shellCardModularContent);
        mainLabel = root.findViewById(R.id.shellCardModularMainLabel);
        titleView = root.findViewById(R.id.shellCardModularTitle);
        subtitleView = root.findViewById(R.id.shellCardModularSubtitle);
        dummyTitleView = root.findViewById(R.id.shellCardModularDummyTitle);
        miniList = root.findViewById(R.id.shellCardModularMiniList);
        activationView = root.findViewById(R.id.shellCardModularActivation);
        binding = LayoutShellCardModularBinding.bind(root);
    }

    public String getTitle() {
        CharSequence text = titleView.getText();
        return text == null ? null : text.toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getSubtitle() {
        CharSequence text = subtitleView.getText();
        return text == null ? null : text.toString();
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public String getMainImage() {
        return mainImage;
    }

    /** Loads the main image from a URL; null clears it. */
    public void setMainImage(String url) {
        mainImage = url;
        if (url == null) {
            mainImageView.setImageDrawable(null);
        } else {
            mainImageView.setVisibility(VISIBLE);
            mainAnimation.setVisibility(GONE);
            mainImageView.setImageUrl(url);
        }
    }

    public int getMainImageResource() {
        return mainImageResource;
    }

    public void setMainImageResource(int resId) {
        mainImageResource = resId;
        mainImageView.setVisibility(VISIBLE);
        mainAnimation.setVisibility(GONE);
        mainImageView.setImageResource(resId);
    }

    public ShellLottieView getMainAnimation() {
        return mainAnimation;
    }

    public void setMainLabelText(String text) {
        mainLabel.setText(text);
        mainLabel.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    /** The mini label's background (the EV home's charging card labels it in teal); null clears it (the home's Fuel Rewards card without a tier). */
    public void setMainLabelBackgroundColor(ShellLabel.LabelBackgroundColor color) {
        mainLabel.setBackgroundResource(color == null ? 0 : color.getBackgroundColorDrawable());
    }

    /** The mini label's text colour; null gives it the text's default. */
    public void setMainLabelTextColor(ShellTextView.TextViewColor color) {
        mainLabel.setTextColor(color == null ? ShellTextView.TextViewColor.VERY_DARK_GREY : color);
    }

    /** The card waits for its data: its content is dimmed and it takes no click until stopLoading. */
    public void startLoading() {
        content.setAlpha(0.5f);
        setEnabled(false);
    }

    public void stopLoading() {
        content.setAlpha(1f);
        setEnabled(true);
    }

    /** Hides the subtitle line that the card keeps for a subtitle while it has none, so a card without one is shorter. */
    public void setHideDummySubtitle(boolean hide) {
        subtitleView.setVisibility(hide && subtitleView.getText().length() == 0 ? GONE : VISIBLE);
    }

    /** The card's main content icon (the informative card's). */
    public void setMainIcon(Integer resId) {
        binding.icon.setImageResource(resId == null ? 0 : resId);
    }

    /** The bold line above the subtitle (hidden when empty). */
    public void setSubtitleBoldText(String text) {
        ShellTextView subtitleBold = findViewById(R.id.shellCardModularSubtitleBold);
        subtitleBold.setText(text);
        subtitleBold.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void showContent() {
        content.setVisibility(VISIBLE);
    }

    public void hideContent() {
        content.setVisibility(INVISIBLE);
    }

    /** The card's mini list: its rows under the subtitle (a linked loyalty card's number and savings); null, none. */
    public void setMiniListViewModel(MiniListAdapterViewModel viewModel) {
        MiniListAdapter adapter = new MiniListAdapter();
        if (viewModel != null) adapter.setViewModel(viewModel);
        miniList.setLayoutManager(new LinearLayoutManager(getContext()));
        miniList.setAdapter(adapter);
        miniList.setVisibility(viewModel == null || viewModel.miniListViewModels.isEmpty() ? GONE : VISIBLE);
    }

    /** The activation row (a prompt with its button, or the activated text with its icon) shows once its mode is set. */
    public void setActivationMode(ShellCardActivationView.ActivationMode mode) {
        activationView.setVisibility(VISIBLE);
        activationView.setActivationMode(mode);
    }

    public void setActivationState(ShellCardActivationView.ActivationState state) {
        activationView.setState(state);
    }

    public void setActivationDefaultText(String text) {
        activationView.setActivationText(text);
    }

    public void setActivationActivatedText(String text) {
        activationView.setActivatedText(text);
    }

    public void setActivationButtonText(String text) {
        activationView.setMiniButtonText(text);
    }

    public void setActivationActivatedIcon(int resId) {
        activationView.setIconResId(resId);
    }

    public static void bindActivationClick(ShellCardModular card, Function0<?> clickListener) {
        card.activationView.setOnActivateClickListener(() -> {
            clickListener.invoke();
            return Unit.INSTANCE;
        });
    }

    /** The activation a card model hands (the play zone's games); none hides the row. */
    public void setActivationViewModel(ActivationViewModel activation) {
        activationView.setVisibility(GONE);
        if (activation != null) {
            setActivationMode(activation.activationMode);
            setActivationState(activation.activationState);
            setActivationDefaultText(activation.activationText);
            setActivationActivatedText(activation.activatedText);
            setActivationButtonText(activation.activationButton);
        }
    }

    public void setOnCardClickListener(Function0<?> listener) {
        setOnClickListener(listener == null ? null : v -> listener.invoke());
    }

    /** Whether the card sits in a horizontal carousel (then it takes the carousel's dummy title). */
    public boolean horizontal;
    public boolean richImageMandatory;
    /** Told when the card is selected or its activation is toggled; nothing in this card calls them. */
    public Function0<?> itemSelectListener;
    public Function1<? super Boolean, ?> activationToggleListener;

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    /** A card that must show its rich image keeps the image row even without one. */
    public void setRichImageMandatory(boolean richImageMandatory) {
        this.richImageMandatory = richImageMandatory;
    }

    /** Shows the card's content: its title, subtitle and rich image (a URL, else a resource). */
    public void setViewModel(ModularCardViewModel viewModel) {
        setTitle(viewModel.mainContentTitle);
        setSubtitle(viewModel.mainContentSubtitle);
        setHideDummySubtitle(viewModel.hideDummySubtitle);
        setActivationViewModel(viewModel.activationViewModel);
        if (viewModel.richMediaImage != null) {
            setMainImage(viewModel.richMediaImage);
        } else if (viewModel.richMediaImageResource != null) {
            setMainImageResource(viewModel.richMediaImageResource);
        } else {
            setMainImage(null);
            mainImageView.setVisibility(richImageMandatory ? INVISIBLE : GONE);
        }
    }

    /**
     * The invisible title that sizes the title row: cards of one carousel all take its longest
     * title, so they are of one height.
     */
    public void setDummyTitle(String title) {
        dummyTitleView.setText(title);
    }

    public static void setItemSelectListener(ShellCardModular card, Function0<?> listener) {
        card.itemSelectListener = listener;
    }

    public void setActivationToggleListener(Function1<? super Boolean, ?> listener) {
        this.activationToggleListener = listener;
    }
}
