/*
 * A form text field built from a layout model. The constructor styles it from the model (border,
 * background, text appearance, 8dp padding, input type and hint) and wires content-description
 * updates. It also installs a listener object on the model through which the model can hide,
 * prefill or enable the field. inputEvents exposes the channel created in the constructor as a
 * flow, and onCreateInputConnection keeps the soft keyboard out of fullscreen.
 */
package unnamed;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.urbanairship.android.layout.property.FormInputType;
import kotlin.jvm.internal.Lambda;

public final class FormInputEditText extends AppCompatEditText implements InputEventView {
    public final ContactRepository channel;

    public FormInputEditText(Context context, FormFieldConfig model) {
        super(context, null);
        Preconditions3.checkParameterNotNull(context, "context");
        Preconditions3.checkParameterNotNull(model, "model");

        ContactRepository contactRepository = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        this.channel = contactRepository;
        // The listener is built here but attached only at the end of the constructor.
        EditTextTouchListener touchListener = new EditTextTouchListener(this);

        // The default EditText background is cleared before the model's border and background are
        // applied.
        setBackground(null);
        // A scrolling movement method lets text that overflows the view scroll inside it.
        setMovementMethod(new ScrollingMovementMethod());

        final ColorResource background = model.backgroundColor;
        ColorUtils.applyBorderAndBackground(this, model.border, background);
        final TextStyleInfo textAppearance = model.textAppearance;
        ColorUtils.applyTextAppearance(this, textAppearance);

        // Set the padding to 8dp all around
        int padding = (int) DimensionConverter.dpToPixels(getContext(), 8);
        setPadding(padding, padding, padding, padding);      

        // Set the input type
        final FormInputType formInputType = model.inputType;
        // The mask comes straight from the model's FormInputType, and only TEXT_MULTILINE leaves
        // the field multi-line.
        setInputType(formInputType.getTypeMask());

        // Make it single line if the text type is not multiline
        setSingleLine(formInputType != FormInputType.TEXT_MULTILINE);

        // Hug the top of the view
        setGravity(getGravity() | Gravity.TOP);

        // Text hint
        final String hint = model.hintText;
        // The hint colour is applied only together with a non-empty hint.
        if (!SigningHelper.isNullOrEmpty(hint)) {
            setHint(hint);
            ColorResource hintTextColor = textAppearance.hintColor;
            if (hintTextColor != null) {
                setHintTextColor(hintTextColor.resolve(getContext()));
            }
        }

        // Content description
        final String label = model.contentDescription;
        class DescriptionCallback extends Lambda implements ValueCallback3 {
            DescriptionCallback() {
                super(1);
            }

            @Override
            public final java.lang.Object invoke(java.lang.Object obj) {
                String it = (String)obj;
                Preconditions3.checkParameterNotNull(it, "it");
                FormInputEditText.this.setContentDescription(it);
                return UnitValue.INSTANCE;
            }
        }
        if (!SigningHelper.isNullOrEmpty(label)) {
            setContentDescription(label);
        }
        // The label is set directly when present. It is also given to DescriptionResolver, whose
        // callback sets whatever string it delivers as the content description.
        DescriptionResolver.resolve(label, new DescriptionCallback());

        model.listener = new FormFieldConfig.TextInputView() {
            @Override // TextInputView
            public final void setHidden(boolean hidden) {
                // 8 is View.GONE and 0 is View.VISIBLE, so a hidden field takes up no layout
                // space.
                final int visibility = hidden ? 8 : 0;
                FormInputEditText.this.setVisibility(visibility);
            }

            @Override // TextInputView
            public final void setInitialValue(String value) {
                Preconditions3.checkParameterNotNull(value, "value");

                // Set text if the field is already empty
                final FormInputEditText formInputEditText = FormInputEditText.this;
                CharSequence text = formInputEditText.getText();
                // An initial value never replaces text the field already holds.
                if (text == null || text.length() == 0) {
                    formInputEditText.setText(value);
                }
            }

            @Override // TextInputView
            public final void setEnabled(boolean isEnabled) {
                FormInputEditText.this.setEnabled(isEnabled);
            }
        };

        // The touch listener is attached last, after the model listener is in place.
        super.setOnTouchListener(touchListener);
    }

    @Override
    public final Flow4<UnitValue> inputEvents() {
        // Every call adapts the same channel created in the constructor.
        return FlowAdapters.receiveAsFlow(channel);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        Preconditions3.checkParameterNotNull(outAttrs, "outAttrs");
        // Keep the keyboard out of fullscreen and extract mode
        outAttrs.imeOptions |= EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        return super.onCreateInputConnection(outAttrs);
    }
}
