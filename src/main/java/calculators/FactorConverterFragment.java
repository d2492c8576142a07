/*
 * Converts by way of a base unit. One adapter over units serves both spinners, so a spinner
 * position indexes units and factors alike.
 */
package calculators;

import android.widget.ArrayAdapter;
import app.listeners.ConverterBaseFragment;

/** A converter whose units differ by a factor: factors[i] is unit i in the base unit. */
public abstract class FactorConverterFragment extends ConverterBaseFragment {
    private final String[] units;
    private final double[] factors;

    protected FactorConverterFragment(String[] units, double[] factors) {
        this.units = units;
        this.factors = factors;
    }

    @Override
    public void onViewCreated() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, units);
        binding.spinnerFrom.setAdapter(adapter);
        binding.spinnerTo.setAdapter(adapter);
    }

    @Override
    public double convert(int from, int to, double value) {
        if (from < 0 || to < 0) return 0;
        // A negative index gives 0; otherwise 2 km to m is 2 × 1000 / 1 = 2000.
        return value * factors[from] / factors[to];
    }
}
