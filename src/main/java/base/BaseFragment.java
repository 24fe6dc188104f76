package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import binding.BindingInflater;

/**
 * Base of the pages: the view binding made by its inflater lives from onCreateView to
 * onDestroyView and is handed to initView.
 */
public abstract class BaseFragment extends Fragment {
    public final BindingInflater inflater;
    public ViewBinding binding;

    public BaseFragment(BindingInflater inflater) {
        this.inflater = inflater;
    }

    public void initView(ViewBinding binding) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is not attached to container; the fragment manager adds the returned root.
        binding = (ViewBinding) inflater.inflate(layoutInflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is set only between onCreateView and onDestroyView, so initView must not keep
        // it.
        initView(binding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no destroyed views, e.g. while it sits on the back stack.
        binding = null;
    }
}
