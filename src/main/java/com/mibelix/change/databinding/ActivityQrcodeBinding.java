/*
 * Abstract binding for the activity_qrcode layout. It holds typed references to the switch button,
 * control area, description text, flash icon, back row and barcode viewfinder, along with the
 * screen object that setView supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_qrcode, and bind attaches to a view that
 * was already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Callers create an instance through one of these factories
 * and then call setView, so the concrete subclass can wire clicks to that object.
 */
package com.mibelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibelix.change.R;
import com.mibelix.change.views.scan.QRCodeActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSwitch;

  @NonNull
  public final LinearLayout controlArea;

  @NonNull
  public final TextView descText2;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final DecoratedBarcodeView viewFinder;

  /**
   * Screen object stored by setView. getView returns it, so the result is null until setView is
   * called, or after setView(null).
   */
  @Bindable
  protected QRCodeActivity mView;

  /**
   * The subclass finds the views and passes them in here. _localFieldCount tells ViewDataBinding
   * how many observable fields this binding tracks.
   */
  protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSwitch, LinearLayout controlArea, TextView descText2, ImageView flashImage,
      LinearLayout llBack, DecoratedBarcodeView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.controlArea = controlArea;
    this.descText2 = descText2;
    this.flashImage = flashImage;
    this.llBack = llBack;
    this.viewFinder = viewFinder;
  }

  public abstract void setView(@Nullable QRCodeActivity view);

  @Nullable
  public QRCodeActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload with the default component, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_qrcode with root as the parent. The view is added to root
    // only when attachToRoot is true, and the binding for it is returned.
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated view has no parent and must be added to a view
    // tree by the caller.
    return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
  }

  public static ActivityQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_qrcode layout. A view from another
    // layout produces a binding of a different type.
    return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
