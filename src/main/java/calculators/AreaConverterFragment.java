/*
 * Area units given in square metres, e.g. 1 ha = 10,000 m² and 1 acre = 4046.8564224 m².
 */
package calculators;

public class AreaConverterFragment extends FactorConverterFragment {
    public AreaConverterFragment() {
        super(new String[]{"km²", "ha", "m²", "dm²", "cm²", "mm²", "acre", "ft²", "in²"},
                new double[]{1e6, 1e4, 1, 0.01, 1e-4, 1e-6, 4046.8564224, 0.09290304, 0.00064516});
    }
}
