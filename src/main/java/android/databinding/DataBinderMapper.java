/*
 * Maps layout resource ids to the binding classes that bind them, and layout root tags to those
 * ids. getDataBinder switches on the layout id and calls that layout's static bind with the view
 * and the component. getLayoutId turns a root tag such as "layout/toolbar_0" into its layout id,
 * and returns 0 when no tag matches. convertBrIdToString turns a BR id back into its property name
 * by indexing a name table kept in the same order as BR's values.
 */
package android.databinding;
import com.talnora.bola.android.BR;
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }
    /**
     * A layout id that is not listed returns null, and so does 0 when getLayoutId matched no tag.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
                case com.talnora.bola.android.R.layout.activity_editorial:
                    return com.talnora.liputan6.android.databinding.ActivityEditorialBinding.bind(view, bindingComponent);
                case com.talnora.bola.android.R.layout.activity_splash_screen:
                    return com.talnora.liputan6.android.databinding.ActivitySplashScreenBinding.bind(view, bindingComponent);
                case com.talnora.bola.android.R.layout.edit_profile_form:
                    return com.talnora.liputan6.android.databinding.EditProfileFormBinding.bind(view, bindingComponent);
                case com.talnora.bola.android.R.layout.edit_profile_fragment:
                    return com.talnora.liputan6.android.databinding.EditProfileFragmentBinding.bind(view, bindingComponent);
                case com.talnora.bola.android.R.layout.fragment_tv_stream:
                    return com.talnora.liputan6.android.databinding.FragmentTvStreamBinding.bind(view, bindingComponent);
                case com.talnora.bola.android.R.layout.layout_failed_to_load:
                    return com.talnora.liputan6.android.databinding.LayoutFailedToLoadBinding.bind(view, bindingComponent);
                case com.talnora.bola.android.R.layout.toolbar:
                    return com.talnora.liputan6.android.databinding.ToolbarBinding.bind(view, bindingComponent);
        }
        return null;
    }
    /**
     * Overload for a layout bound from an array of root views. It has no cases, so every layout id
     * returns null.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }
    int getLayoutId(String tag) {
        // A null tag gets the same 0 as an unknown tag, so callers check a single "no layout"
        // value.
        if (tag == null) {
            return 0;
        }
        // The hash switch narrows the tag to one candidate, and equals then confirms it. For
        // example, a tag whose hashCode is 519370695 must still equal "layout/toolbar_0" to return
        // the toolbar layout; otherwise break falls through to return 0.
        final int code = tag.hashCode();
        switch(code) {
            case -867377075: {
                if(tag.equals("layout/activity_editorial_0")) {
                    return com.talnora.bola.android.R.layout.activity_editorial;
                }
                break;
            }
            case 1814340106: {
                if(tag.equals("layout/activity_splash_screen_0")) {
                    return com.talnora.bola.android.R.layout.activity_splash_screen;
                }
                break;
            }
            case 804254523: {
                if(tag.equals("layout/edit_profile_form_0")) {
                    return com.talnora.bola.android.R.layout.edit_profile_form;
                }
                break;
            }
            case -1200340281: {
                if(tag.equals("layout/edit_profile_fragment_0")) {
                    return com.talnora.bola.android.R.layout.edit_profile_fragment;
                }
                break;
            }
            case -1706840412: {
                if(tag.equals("layout/fragment_tv_stream_0")) {
                    return com.talnora.bola.android.R.layout.fragment_tv_stream;
                }
                break;
            }
            case -344339351: {
                if(tag.equals("layout/layout_failed_to_load_0")) {
                    return com.talnora.bola.android.R.layout.layout_failed_to_load;
                }
                break;
            }
            case 519370695: {
                if(tag.equals("layout/toolbar_0")) {
                    return com.talnora.bola.android.R.layout.toolbar;
                }
                break;
            }
        }
        return 0;
    }
    String convertBrIdToString(int id) {
        // Keeps the index inside the 20 keys, 0 through 19. An id of -1 or 20 gets null instead of
        // an ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    private static class InnerBrLookup {
        /**
         * Each index equals the BR constant of the same name, so BR.url, which is 18, reads
         * sKeys[18] as "url". A new BR property must go in here at its own index, or every later
         * name shifts.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"address"
            ,"addressError"
            ,"avatarUri"
            ,"bio"
            ,"coverUri"
            ,"email"
            ,"emailError"
            ,"failed"
            ,"handlers"
            ,"loading"
            ,"name"
            ,"phone"
            ,"phoneError"
            ,"query"
            ,"ready"
            ,"retryAction"
            ,"stream"
            ,"url"
            ,"viewModel"};
    }
}
