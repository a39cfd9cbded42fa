/*
 * Attaches a text watcher to an EditText and replaces its editable factory with one
 * CustomEditableFactory shared by the whole process. The outer constructor rejects a null view,
 * then EditTextHelper does the work in order: it registers the watcher, creates the shared factory
 * at most once under a lock, and installs it on the view.
 */
package unnamed;

import android.widget.EditText;

public final class EmojiEditTextHelper {

    public final EditTextHelper helper;

    public static class HelperBase {
    }

    public static final class EditTextHelper extends HelperBase {
        public final EditText editText;
        public final EditTextWatcher textWatcher;

        public EditTextHelper(EditText editText) {
            this.editText = editText;
            this.textWatcher = new EditTextWatcher(editText);
            editText.addTextChangedListener(this.textWatcher);
            // Lazily create the shared editable factory
            if (CustomEditableFactory.instance == null) {
                // Double-checked creation: the outer check skips the lock once the factory exists,
                // and the inner check stops two threads that both saw null from each building one.
                Object lock = CustomEditableFactory.lock;
                synchronized (lock) {
                    if (CustomEditableFactory.instance == null) {
                        CustomEditableFactory factory = new CustomEditableFactory();
                        try {
                            // The class is looked up without being initialized. If the lookup
                            // fails, watcherClass keeps its previous value and the factory is
                            // still stored.
                            CustomEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                    CustomEditableFactory.class.getClassLoader());
                        } catch (Throwable ignored) {
                            // the change watcher class is optional
                        }
                        // The instance is assigned last, after the lookup attempt, so within this
                        // thread the outer null check stays true until the lookup has run.
                        CustomEditableFactory.instance = factory;
                    }
                }
            }
            editText.setEditableFactory(CustomEditableFactory.instance);
        }
    }

    public EmojiEditTextHelper(EditText editText) {
        Preconditions3.checkNotNull(editText, "editText cannot be null");
        this.helper = new EditTextHelper(editText);
    }
}
