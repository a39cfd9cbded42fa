/*
 * Routes an EditText's key listener and input connection through the emoji2 wrappers, and switches
 * emoji processing on or off, including from a styled attribute. The EditText constructor builds
 * the inner EmojiEditTextHelper, whose watcher holds the enabled flag. setEmojiEnabled,
 * createInputConnection and loadAttributes all reach through that helper, so they depend on helper
 * having been set by that constructor. The Matcher constructor only stores the matcher in
 * editText.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiEditTextHelper2 {
    public Object helper;
    public final Object editText;


    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // NumberKeyListener and EmojiKeyListener instances are returned unchanged, so a listener
        // is not wrapped twice. Null stays null, and any other listener is wrapped in an
        // EmojiKeyListener.
        if (!(keyListener instanceof NumberKeyListener)) {
            if (!(keyListener instanceof EmojiKeyListener)) {
                if (keyListener == null) {
                    keyListener = null;
                } else if (!(keyListener instanceof NumberKeyListener)) {
                    keyListener = new EmojiKeyListener(keyListener);
                }
            }
        }

        return keyListener;
    }

    public void loadAttributes(AttributeSet attributeSet, int defStyleIndex) {
        Context context = ((EditText) this.editText).getContext();
        // Index 14 of the styled array is read as a boolean that defaults to true, so emoji stays
        // enabled when the attribute is not set.
        TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableAttrs.textViewAttrs, defStyleIndex, 0);
        boolean writeBoolean = true;
        try {
            if (array.hasValue(14)) {
                writeBoolean = array.getBoolean(14, true);
            }
        } finally {
            // Recycling in finally returns the TypedArray even when reading it throws.
            array.recycle();
        }

        this.setEmojiEnabled(writeBoolean);
    }

    public EmojiInputConnection createInputConnection(
            InputConnection inputConnection, EditorInfo inAttrs) {
        EmojiEditTextHelper helper = (EmojiEditTextHelper) this.helper;
        // A null connection gives null. A connection that is already an EmojiInputConnection is
        // returned as is, so repeated calls do not nest wrappers.
        if (inputConnection == null) {
            inputConnection = null;
        } else {
            EmojiEditTextHelper.EditTextHelper apiHelper = helper.helper;
            if (!(inputConnection instanceof EmojiInputConnection)) {
               inputConnection = new EmojiInputConnection(apiHelper.editText, inputConnection, inAttrs);
            }
        }

        return (EmojiInputConnection) inputConnection;
    }

    public void setEmojiEnabled(boolean enabled) {
        EmojiTextWatcher emojiTextWatcher = ((EmojiEditTextHelper) this.helper).helper.watcher;
        // Nothing changes when the flag already matches. Otherwise any pending init callback is
        // removed under the shared instance's write lock, which finally releases even if the
        // removal throws.
        if (emojiTextWatcher.enabled != enabled) {
            if (emojiTextWatcher.initCallback != null) {
                androidx.emoji2.text.d emojiCompat = androidx.emoji2.text.d.a();
                EmojiTextWatcher.InitCallback initCallback = emojiTextWatcher.initCallback;
                Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = emojiCompat.a;
                lock.writeLock().lock();

                try {
                    emojiCompat.b.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }

            emojiTextWatcher.enabled = enabled;
            // Disabling only clears the flag. Enabling also passes the shared instance's current
            // load state to updateMetadata with the watcher's context.
            if (enabled) {
                int loadState = androidx.emoji2.text.d.a().b();
                EmojiTextWatcher.updateMetadata(emojiTextWatcher.context, loadState);
            }
        }
    }



    public EmojiEditTextHelper2(EditText editText) {
        this.editText = editText;

        this.helper = new EmojiEditTextHelper(editText);
    }

    public EmojiEditTextHelper2(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.editText = matcher;
    }
}
