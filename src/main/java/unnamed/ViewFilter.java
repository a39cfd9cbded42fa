/*
 * Declares one test of whether a view matches, with seven empty final subclasses of the empty
 * BaseFilter nested as named filter kinds.
 */
package unnamed;

import android.view.View;

public interface ViewFilter {

	final class PressedFilter extends BaseFilter {
	}

	final class CheckedFilter extends BaseFilter {
	}

	final class SelectedFilter extends BaseFilter {
	}

	final class VisibleFilter extends BaseFilter {
	}

	final class EnabledFilter extends BaseFilter {
	}

	final class FocusFilter extends BaseFilter {
	}

	final class ClickableFilter extends BaseFilter {
	}

	public abstract class BaseFilter {
	}

	/**
	 * Decide whether this filter matches the given view.
	 */
	boolean matches(View view);
}
