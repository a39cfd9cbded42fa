/*
 * Keeps a TextView's input filters and transformation method in line with an emoji on/off flag.
 * The constructor always installs DisabledHelper, which forwards each call to an inner
 * EnabledHelper only when the static field androidx.emoji2.text.d.j is non-null, and otherwise
 * returns inputs unchanged. EnabledHelper adds or strips EmojiInputFilter entries in a filter
 * array, and wraps or unwraps the transformation in EmojiTransformationMethod, according to its
 * enabled field. Its setEnabled stores the flag first and then reapplies both the transformation
 * and the filters to the TextView.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper2
{
    /**
     * Set once in the constructor, and always a DisabledHelper here; that helper owns an
     * EnabledHelper for the same TextView.
     */
    public final HelperBase helper;
    
    public EmojiTextViewHelper2(final TextView textView) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.helper = new DisabledHelper(textView);
    }
    
    public static class HelperBase
    {
        public HelperBase() {
        }
        
        public InputFilter[] filterInputs(final InputFilter[] array) {
            throw null;
        }
        
        public boolean isEnabled() {
            throw null;
        }
        
        public void updateTransformation(final boolean b) {
            throw null;
        }
        
        public void setEnabled(final boolean b) {
            throw null;
        }
        
        public TransformationMethod wrapTransformation(final TransformationMethod transformationMethod) {
            throw null;
        }
    }
    
    public static final class EnabledHelper extends HelperBase
    {
        public final EmojiInputFilter emojiFilter;
        /**
         * Starts true and stays mutable, and DisabledHelper writes it directly while it cannot yet
         * apply changes to the view.
         */
        public boolean enabled;
        public final TextView textView;
        
        public EnabledHelper(final TextView textView) {
            this.textView = textView;
            this.enabled = true;
            // This one filter instance is reused for every add, which the reference check in
            // filterInputs relies on to avoid duplicates.
            this.emojiFilter = new EmojiInputFilter(textView);
        }
        
        @Override
        public InputFilter[] filterInputs(final InputFilter[] array) {
            if (!this.enabled) {
                // Keys are the indexes of EmojiInputFilter entries to drop; the capacity of 1 is
                // only an initial size.
                final SparseArray sparseArray = new SparseArray(1);
                final int n = 0;
                for (int i = 0; i < array.length; ++i) {
                    final InputFilter inputFilter = array[i];
                    if (inputFilter instanceof EmojiInputFilter) {
                        sparseArray.put(i, inputFilter);
                    }
                }
                // When no emoji filter is present, the original array is returned rather than a
                // copy.
                if (sparseArray.size() == 0) {
                    return array;
                }
                // With filters [A, E, B] where E is an EmojiInputFilter, one index is recorded, so
                // the new array has length 2 and holds [A, B] in their original order. Any
                // EmojiInputFilter is removed, not only this helper's own.
                final InputFilter[] array2 = new InputFilter[array.length - sparseArray.size()];
                int j = n;
                int n2 = 0;
                while (j < array.length) {
                    int n3 = n2;
                    if (sparseArray.indexOfKey(j) < 0) {
                        array2[n2] = array[j];
                        n3 = n2 + 1;
                    }
                    ++j;
                    n2 = n3;
                }
                return array2;
            }
            else {
                final int length = array.length;
                int k = 0;
                while (k < length) {
                    // Compared by reference, so only this helper's own filter counts as present;
                    // another EmojiInputFilter instance would not stop this one being appended.
                    if (array[k] == this.emojiFilter) {
                        return array;
                    }
                    ++k;
                }
                // For [A, B] the result is [A, B, emojiFilter], a copy one element longer with the
                // filter last; the input array is left as it was.
                final InputFilter[] array3 = new InputFilter[array.length + 1];
                System.arraycopy(array, 0, array3, 0, length);
                array3[length] = this.emojiFilter;
                return array3;
            }
        }
        
        @Override
        public boolean isEnabled() {
            return this.enabled;
        }
        
        @Override
        public void updateTransformation(final boolean b) {
            // With false nothing happens; with true the current transformation is rewrapped
            // according to the enabled flag.
            if (b) {
                final TextView textView = this.textView;
                textView.setTransformationMethod(this.wrapTransformation(textView.getTransformationMethod()));
            }
        }
        
        /**
         * The flag must be stored first, because wrapTransformation and filterInputs both read it
         * to choose between adding and removing emoji handling.
         */
        @Override
        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
            final TextView textView = this.textView;
            textView.setTransformationMethod(this.wrapTransformation(textView.getTransformationMethod()));
            textView.setFilters(this.filterInputs(textView.getFilters()));
        }
        
        @Override
        public TransformationMethod wrapTransformation(final TransformationMethod transformationMethod) {
            // When disabled, one level of EmojiTransformationMethod is unwrapped to its inner
            // method; any other method, including null, is returned as it is.
            if (!this.enabled) {
                TransformationMethod delegate = transformationMethod;
                if (transformationMethod instanceof EmojiTransformationMethod) {
                    delegate = ((EmojiTransformationMethod)transformationMethod).mTransformationMethod;
                }
                return delegate;
            }
            // Already wrapped methods are not wrapped a second time and password transformations
            // are left alone; anything else, including null, gets a new wrapper.
            if (transformationMethod instanceof EmojiTransformationMethod || transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        }
    }
    
    public static final class DisabledHelper extends HelperBase
    {
        public final EnabledHelper enabledHelper;
        
        public DisabledHelper(final TextView textView) {
            this.enabledHelper = new EnabledHelper(textView);
        }
        
        // Each call passes through untouched while the shared emoji instance is not set yet
        @Override
        public InputFilter[] filterInputs(final InputFilter[] array) {
            if ((androidx.emoji2.text.d.j != null) ^ true) {
                return array;
            }
            return this.enabledHelper.filterInputs(array);
        }
        
        @Override
        public boolean isEnabled() {
            // Reports the inner flag even while the static field is null, so a value recorded by
            // setEnabled is visible straight away.
            return this.enabledHelper.enabled;
        }
        
        @Override
        public void updateTransformation(final boolean b) {
            // XOR with true negates the non-null test, so this returns early while the field is
            // null.
            if ((androidx.emoji2.text.d.j != null) ^ true) {
                return;
            }
            this.enabledHelper.updateTransformation(b);
        }
        
        @Override
        public void setEnabled(final boolean b) {
            // While the static field is null only the flag is recorded and the TextView is not
            // touched; once it is set, the full EnabledHelper path runs.
            if ((androidx.emoji2.text.d.j != null) ^ true) {
                this.enabledHelper.enabled = b;
            }
            else {
                this.enabledHelper.setEnabled(b);
            }
        }
        
        @Override
        public TransformationMethod wrapTransformation(final TransformationMethod transformationMethod) {
            if ((androidx.emoji2.text.d.j != null) ^ true) {
                return transformationMethod;
            }
            return this.enabledHelper.wrapTransformation(transformationMethod);
        }
    }
}
