package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.device3.DeviceInfo;
import app.base.BindingDialog;
import collections.ArrayUtils;
import collections.ListUtils;
import com.valvavan.player.privacy.hy.R;
import databinding.IconOptionBinding;
import databinding.SetLaunchIconDialogBinding;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;
import kt.Triplet;
import runtime.Preconditions;
import androidx.viewbinding.ViewBinding;

/**
 * Offers three launcher icons; the choice is whichever card is marked selected.
 */
public final class CalculatorPickerDialog extends BindingDialog implements View.OnClickListener {

    /**
     * Each Triplet holds the option binding, its drawable id and the alias suffix. The list stays
     * null until bindView runs.
     */
    public List options;

    public CalculatorPickerDialog(Context context) {
        super(context);
    }

    @Override
    public final void onBindView(ViewBinding viewBinding) {
        // Each third element must match an alias class name, because ComponentToggleContinuation
        // prefixes it with the package.
        Triplet[] triplets = new Triplet[3];
        triplets[0] = new Triplet(((SetLaunchIconDialogBinding) viewBinding).option1, R.drawable.baby_tracker, "Calculator1");
        triplets[1] = new Triplet(((SetLaunchIconDialogBinding) viewBinding).option2, R.drawable.fitness_star, "Calculator2");
        triplets[2] = new Triplet(((SetLaunchIconDialogBinding) viewBinding).option3, R.drawable.health_and_fitness_calculator, "Calculator3");
        List list = ArrayUtils.asList(triplets);
        options = list;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Triplet option = (Triplet) it.next();
            ((IconOptionBinding) option.first).iconView.setImageResource(((Number) option.second).intValue());
            ((IconOptionBinding) option.first).cardView.setOnClickListener(this);
        }
        // Preselects the first option, so exactly one card is selected before the user taps.
        onClick(((IconOptionBinding) ((Triplet) ListUtils.first(list)).first).cardView);
        ((SetLaunchIconDialogBinding) viewBinding).cancelButton.setOnClickListener(new PickerButtonClickListener(this, 0));
        ((SetLaunchIconDialogBinding) viewBinding).confirmButton.setOnClickListener(new PickerButtonClickListener(this, 1));
    }

    @Override
    public final Function1 getInflater() {
        return SetLaunchIconInflater.inflater;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List list = options;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Triplet option = (Triplet) it.next();
                if (Preconditions.areEqual(((IconOptionBinding) option.first).cardView, view)) {
                    ((IconOptionBinding) option.first).cardView.setSelected(true);
                    ((IconOptionBinding) option.first).cardView.setStrokeColor(getContext().getColor(R.color.select_bordershow));
                    ImageView imageView = ((IconOptionBinding) option.first).checkedView;
                    DeviceInfo.show(imageView);
                } else {
                    ((IconOptionBinding) option.first).cardView.setSelected(false);
                    ((IconOptionBinding) option.first).cardView.setStrokeColor(0);
                    ImageView imageView2 = ((IconOptionBinding) option.first).checkedView;
                    DeviceInfo.hide(imageView2);
                }
            }
        }
    }
}
