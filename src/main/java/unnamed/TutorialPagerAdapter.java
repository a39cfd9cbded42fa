/*
 * Pager adapter that builds one tutorial page per slide. instantiateItem inflates the page layout
 * and binds its three required views. It then sets the title, shows or hides the description, and
 * shows the image when the slide has one. Finally it adds the page to the container and returns
 * the page root as the page key. destroyItem removes that root again, and isViewFromObject matches
 * a view to its key by equality, so the key and the page view are the same object.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import java.util.List;

public final class TutorialPagerAdapter extends PagerAdapter {
    /**
     * Holds the binding of the most recently built page only; each instantiateItem call replaces
     * it and reads it back within that same call.
     */
    public TutorialItemBinding binding;
    public final Context context;
    public final List<TutorialSlide> items;
    /**
     * Only its title colour is used, and it is applied to every page's title.
     */
    public final TutorialPageConfig style;

    public TutorialPagerAdapter(Context context, List<TutorialSlide> items, TutorialPageConfig config) {
        // Only the style is null-checked; context and items are stored as given.
        Preconditions3.checkNotNullParameter(config, "tutorialStyle");
        this.context = context;
        this.items = items;
        this.style = config;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        Preconditions3.checkNotNullParameter(collection, "collection");
        Preconditions3.checkNotNullParameter(view, "view");
        // view is the root view returned by instantiateItem.
        collection.removeView((View) view);
    }

    /**
     * One page per slide; an empty list gives a pager with no pages.
     */
    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        UnitValue unitValue;
        Preconditions3.checkNotNullParameter(container, "container");
        // Inflated without attaching, so the page is added to the container explicitly further
        // down.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_shell_tutorial_item, container, false);
        // missingId tracks the id being looked up, so the error at the end names the first required view
        // that is missing.
        int missingId = R.id.tutorialDescriptionText;
        // Views are looked up in the order description, image, title. The first missing one ends
        // the chain and falls through to the error at the end.
        ShellTextView shellTextView = (ShellTextView) ViewFinder.find(inflate, R.id.tutorialDescriptionText);
        if (shellTextView != null) {
            missingId = R.id.tutorialImage;
            ShellImageView shellImageView = (ShellImageView) ViewFinder.find(inflate, R.id.tutorialImage);
            if (shellImageView != null) {
                missingId = R.id.tutorialTitleText;
                ShellTextView shellTextView2 = (ShellTextView) ViewFinder.find(inflate, R.id.tutorialTitleText);
                if (shellTextView2 != null) {
                    this.binding = new TutorialItemBinding((ConstraintLayout) inflate, shellImageView, shellTextView, shellTextView2);
                    shellTextView2.setTextColor(this.style.titleColor);
                    // position indexes items directly, so it must be from 0 to getCount() - 1; the
                    // same slide is read again below for its description and image.
                    String title = this.items.get(position).title;
                    TutorialItemBinding tutorialItemBinding = this.binding;
                    if (tutorialItemBinding != null) {
                        tutorialItemBinding.d.setText(title);
                        String description = this.items.get(position).description;
                        // A null description leaves unitValue null, and the branch below then
                        // hides the description view. A non-null description shows the view and
                        // sets its text.
                        if (description == null) {
                            unitValue = null;
                        } else {
                            TutorialItemBinding tutorialItemBinding2 = this.binding;
                            if (tutorialItemBinding2 != null) {
                                ShellTextView shellTextView3 = tutorialItemBinding2.b;
                                Preconditions3.checkNotNullExpressionValue(shellTextView3, "binding.tutorialDescriptionText");
                                ViewUtils2.show(shellTextView3);
                                TutorialItemBinding tutorialItemBinding3 = this.binding;
                                if (tutorialItemBinding3 != null) {
                                    tutorialItemBinding3.b.setText(description);
                                    unitValue = UnitValue.INSTANCE;
                                } else {
                                    Preconditions3.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Preconditions3.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        if (unitValue == null) {
                            TutorialItemBinding tutorialItemBinding4 = this.binding;
                            if (tutorialItemBinding4 != null) {
                                ShellTextView shellTextView4 = tutorialItemBinding4.b;
                                Preconditions3.checkNotNullExpressionValue(shellTextView4, "binding.tutorialDescriptionText");
                                ViewUtils2.hide(shellTextView4);
                            } else {
                                Preconditions3.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Number number = this.items.get(position).imageRes;
                        // With no image resource the image view is neither shown nor hidden here,
                        // so it keeps its visibility from the inflated layout.
                        if (number != null) {
                            int intValue = number.intValue();
                            TutorialItemBinding tutorialItemBinding5 = this.binding;
                            if (tutorialItemBinding5 != null) {
                                ShellImageView shellImageView2 = tutorialItemBinding5.c;
                                Preconditions3.checkNotNullExpressionValue(shellImageView2, "binding.tutorialImage");
                                ViewUtils2.show(shellImageView2);
                                TutorialItemBinding tutorialItemBinding6 = this.binding;
                                if (tutorialItemBinding6 != null) {
                                    tutorialItemBinding6.c.setImageResource(intValue);
                                } else {
                                    Preconditions3.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Preconditions3.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        TutorialItemBinding tutorialItemBinding7 = this.binding;
                        if (tutorialItemBinding7 != null) {
                            // The root is added to the container before being returned, matching
                            // the key that isViewFromObject and destroyItem expect.
                            container.addView(tutorialItemBinding7.a);
                            TutorialItemBinding tutorialItemBinding8 = this.binding;
                            if (tutorialItemBinding8 != null) {
                                ConstraintLayout constraintLayout = tutorialItemBinding8.a;
                                Preconditions3.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                return constraintLayout;
                            }
                            Preconditions3.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Preconditions3.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Preconditions3.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached only when a required view is absent. For example, if the image view is missing,
        // missingId holds the image id and the exception names that resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Because instantiateItem returns the page root as the key, a view matches only its own page.
     */
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Preconditions3.checkNotNullParameter(view, "view");
        Preconditions3.checkNotNullParameter(obj, "object");
        return view.equals(obj);
    }
}
