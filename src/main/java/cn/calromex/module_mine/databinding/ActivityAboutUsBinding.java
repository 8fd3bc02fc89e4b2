/*
 * Wraps the views of the activity_about_us layout in final fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind can
 * also be called on its own for a tree that already exists. It returns a binding only when all
 * seven required ids are found under a LinearLayout root; otherwise it throws and nothing is
 * returned.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

/**
 * 关于我们
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyrightInformationRules;

  @NonNull
  public final TextView evaluateUs;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView signRule;

  @NonNull
  public final TextView softwareLicenseRules;

  @NonNull
  public final TextView specialRules;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyrightInformationRules, @NonNull TextView evaluateUs,
      @NonNull MainHeadView headView, @NonNull TextView platform, @NonNull TextView signRule,
      @NonNull TextView softwareLicenseRules, @NonNull TextView specialRules) {
    this.rootView = rootView;
    this.copyrightInformationRules = copyrightInformationRules;
    this.evaluateUs = evaluateUs;
    this.headView = headView;
    this.platform = platform;
    this.signRule = signRule;
    this.softwareLicenseRules = softwareLicenseRules;
    this.specialRules = specialRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters suited to that container, but
    // attachToRoot stays false and attaching happens separately below. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id to id before the lookup, so a break leaves id naming the view that
    // was missing. Lookups follow field order and stop at the first miss, so only one absent view
    // is reported.
    missingId: {
      id = R.id.copyrightInformationRules;
      TextView copyrightInformationRules = rootView.findViewById(id);
      if (copyrightInformationRules == null) {
        break missingId;
      }

      id = R.id.evaluate_us;
      TextView evaluateUs = rootView.findViewById(id);
      if (evaluateUs == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = rootView.findViewById(id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.signRule;
      TextView signRule = rootView.findViewById(id);
      if (signRule == null) {
        break missingId;
      }

      id = R.id.softwareLicenseRules;
      TextView softwareLicenseRules = rootView.findViewById(id);
      if (softwareLicenseRules == null) {
        break missingId;
      }

      id = R.id.specialRules;
      TextView specialRules = rootView.findViewById(id);
      if (specialRules == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, copyrightInformationRules,
          evaluateUs, headView, platform, signRule, softwareLicenseRules, specialRules);
    }
    // Reached only through a break. If evaluate_us alone were absent, getResourceName gives its
    // full package:id/evaluate_us name and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
