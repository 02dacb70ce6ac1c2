/*
 * Links MainActivity's annotated fields and click handlers to views found in the layout, and
 * removes those links on unbind. The constructor looks up each required view by id, assigns it to
 * the activity, and attaches click listeners to the two buttons. unbind nulls every bound field
 * and detaches both listeners.
 */
package karp4004.rxtranslator.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import karp4004.rxtranslator.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View translateButtonView;

  private View langRedirectView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.translateButton, "field 'translateButton' and method 'translateButtonClick'");
    target.translateButton = view;
    translateButtonView = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageButton to match the handler's parameter type; a
        // view of any other type fails here.
        target.translateButtonClick(Utils.castParam(p0, "doClick", 0, "translateButtonClick", 0, ImageButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.langRedirect, "field 'langRedirect' and method 'langRedirectClick'");
    target.langRedirect = view;
    langRedirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.langRedirectClick(Utils.castParam(p0, "doClick", 0, "langRedirectClick", 0, ImageButton.class));
      }
    });
    target.translateResult = Utils.findRequiredViewAsType(source, R.id.translateResult, "field 'translateResult'", TextView.class);
    target.translateText = Utils.findRequiredViewAsType(source, R.id.translateText, "field 'translateText'", AutoCompleteTextView.class);
    target.langSpinner1 = Utils.findRequiredViewAsType(source, R.id.langSpinner1, "field 'langSpinner1'", Spinner.class);
    target.langSpinner2 = Utils.findRequiredViewAsType(source, R.id.langSpinner2, "field 'langSpinner2'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.translateButton = null;
    target.langRedirect = null;
    target.translateResult = null;
    target.translateText = null;
    target.langSpinner1 = null;
    target.langSpinner2 = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    translateButtonView.setOnClickListener(null);
    translateButtonView = null;
    langRedirectView.setOnClickListener(null);
    langRedirectView = null;
  }
}
