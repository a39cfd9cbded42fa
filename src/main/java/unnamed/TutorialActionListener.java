/*
 * Receives slide changes and selections, plus dismiss and retry requests.
 */
package unnamed;

public interface TutorialActionListener
{
	void onChanged(TutorialSlideState tabTag);

	void onDismiss();

	void onSelected(TutorialSlideState tabTag);

	void onRetry();
}
