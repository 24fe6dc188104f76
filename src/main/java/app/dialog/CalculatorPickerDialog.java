/*
 * Dialog that lets the user pick one of three launcher icon options, each a Triplet of option
 * binding, drawable id and name string. onBindView fills the cards, sets this dialog as every
 * card's click handler and preselects the first option. onClick then marks the clicked card as
 * selected and clears the rest. The cancel and confirm buttons get DialogClickListener instances
 * with codes 0 and 1. The dialog is also a LifecycleOwner whose registry moves to started in
 * onStart and to destroyed in onStop.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.device3.DeviceInfo;
import app.base.BindingDialog;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import com.valvavan.player.privacy.hy.R;
import databinding.IconOptionBinding;
import app.databinding.SetLaunchIconDialogBinding;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;
import kt.Triplet;
import runtime.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class CalculatorPickerDialog extends BindingDialog implements View.OnClickListener, LifecycleOwner {

    /**
     * Triplets of (option binding, drawable id, name) in display order. The field is null until
     * onBindView runs, and both onClick and the toggle task skip the options while it is null.
     */
    public List options;

    /**
     * The confirm button's work runs in this dialog's lifecycle scope: the dialog is started while
     * shown and destroyed once dismissed.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public CalculatorPickerDialog(Context context) {
        super(context);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected final void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected final void onStop() {
        // Moves straight to ON_DESTROY rather than ON_STOP, so work tied to this lifecycle is
        // ended as soon as the dialog stops.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onStop();
    }

    @Override
    public final void onBindView(ViewBinding viewBinding) {
        // The array order fixes both the display order and the preselected option, since the first
        // triplet's card is clicked below.
        Triplet[] triplets = new Triplet[3];
        triplets[0] = new Triplet(((SetLaunchIconDialogBinding) viewBinding).option1, R.drawable.baby_tracker, "Calculator1");
        triplets[1] = new Triplet(((SetLaunchIconDialogBinding) viewBinding).option2, R.drawable.fitness_star, "Calculator2");
        triplets[2] = new Triplet(((SetLaunchIconDialogBinding) viewBinding).option3, R.drawable.health_and_fitness_calculator, "Calculator3");
        List list = Arrays.asList(triplets);
        options = list;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Triplet option = (Triplet) it.next();
            ((IconOptionBinding) option.first).iconView.setImageResource(((Number) option.second).intValue());
            ((IconOptionBinding) option.first).cardView.setOnClickListener(this);
        }
        // A programmatic click on the first card makes a freshly bound dialog open with option one
        // selected. It must come after options is assigned, because onClick reads that field.
        onClick(((IconOptionBinding) ((Triplet) CollectionsKt.first(list)).first).cardView);
        ((SetLaunchIconDialogBinding) viewBinding).cancelButton.setOnClickListener(new DialogClickListener(this, 0));
        ((SetLaunchIconDialogBinding) viewBinding).confirmButton.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final Function1 getInflater() {
        return SetLaunchIconInflater.inflater;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selection lives in each card's selected flag, which the toggle task reads later. The
        // clicked card gets the highlight stroke and a visible check mark, and every other card
        // gets stroke colour 0 and a hidden check.
        List list = options;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Triplet option = (Triplet) it.next();
                // A view that belongs to none of the options matches nothing, so a click from such
                // a view clears all three cards.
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
