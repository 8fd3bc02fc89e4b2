/*
 * Inflates the cart fragment layout, or adopts a view tree already inflated from it, and holds a
 * typed reference to each of the twelve child views that layout must contain. Both inflate
 * overloads end in bind, which looks every view up by id in a fixed order and calls the private
 * constructor only once all of them are found. A binding therefore never exists with a missing
 * view. The references are set once and never change, and getRoot hands back the outermost layout
 * so the caller can install it as the fragment's content.
 */
package cn.calromex.module_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_cart.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class FragmentCartBinding implements ViewBinding {
    public final TextView amount;
    public final LinearLayout amountInfo;
    public final RecyclerView cartRcv;
    public final TextView delete;
    public final LinearLayout emptyCart;
    public final MainHeadView headView;
    public final TextView isAllCheck;
    public final LinearLayout isLogin;
    public final ImageView login;
    public final LinearLayout noLogin;
    public final LinearLayout payBottom;
    /**
     * Outermost view of the layout; bind casts the given root to LinearLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView submitPay;

    /**
     * Only bind calls this, after checking every argument for null, so callers can use each public
     * field without a null check.
     */
    private FragmentCartBinding(LinearLayout rootView, TextView amount, LinearLayout amountInfo, RecyclerView cartRcv,
            TextView delete, LinearLayout emptyCart, MainHeadView headView, TextView isAllCheck, LinearLayout isLogin,
            ImageView login, LinearLayout noLogin, LinearLayout payBottom, TextView submitPay) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountInfo = amountInfo;
        this.cartRcv = cartRcv;
        this.delete = delete;
        this.emptyCart = emptyCart;
        this.headView = headView;
        this.isAllCheck = isAllCheck;
        this.isLogin = isLogin;
        this.login = login;
        this.noLogin = noLogin;
        this.payBottom = payBottom;
        this.submitPay = submitPay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and is attached nowhere; the
     * caller must add getRoot to a view tree itself.
     */
    public static FragmentCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than the parent, while a
        // non-null parent still supplies the root's layout params. If attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree built from fragment_cart, whether made by inflate or by other code,
     * and searches it for the children in the same order as the constructor's parameters.
     */
    public static FragmentCartBinding bind(View rootView) {
        // id holds the view looked up last, so a missing view can be named
        int id = R.id.amount;
        TextView amount = (TextView) rootView.findViewById(id);
        if (amount != null) {
            id = R.id.amount_info;
            LinearLayout amountInfo = (LinearLayout) rootView.findViewById(id);
            if (amountInfo != null) {
                id = R.id.cart_rcv;
                RecyclerView cartRcv = (RecyclerView) rootView.findViewById(id);
                if (cartRcv != null) {
                    id = R.id.delete;
                    TextView delete = (TextView) rootView.findViewById(id);
                    if (delete != null) {
                        id = R.id.empty_cart;
                        LinearLayout emptyCart = (LinearLayout) rootView.findViewById(id);
                        if (emptyCart != null) {
                            id = R.id.headView;
                            MainHeadView headView = (MainHeadView) rootView.findViewById(id);
                            if (headView != null) {
                                id = R.id.isAllCheck;
                                TextView isAllCheck = (TextView) rootView.findViewById(id);
                                if (isAllCheck != null) {
                                    id = R.id.is_login;
                                    LinearLayout isLogin = (LinearLayout) rootView.findViewById(id);
                                    if (isLogin != null) {
                                        id = R.id.login;
                                        ImageView login = (ImageView) rootView.findViewById(id);
                                        if (login != null) {
                                            id = R.id.no_login;
                                            LinearLayout noLogin = (LinearLayout) rootView.findViewById(id);
                                            if (noLogin != null) {
                                                id = R.id.pay_bottom;
                                                LinearLayout payBottom = (LinearLayout) rootView.findViewById(id);
                                                if (payBottom != null) {
                                                    id = R.id.submit_pay;
                                                    TextView submitPay = (TextView) rootView.findViewById(id);
                                                    if (submitPay != null) {
                                                        // Reached only when all twelve lookups returned a
                                                        // view.
                                                        return new FragmentCartBinding((LinearLayout) rootView, amount, amountInfo, cartRcv, delete, emptyCart, headView, isAllCheck, isLogin, login, noLogin, payBottom, submitPay);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. For example, if amount and amount_info are
        // found but cart_rcv is not, id still holds cart_rcv's id, so the message names that
        // resource and not a later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
