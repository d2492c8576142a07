/*
 * Converts a temperature between units indexed 0, 1 and 2 by passing through kelvin: convert first
 * turns the input into kelvin, then turns kelvin into the target unit. onCreate creates the model
 * and onViewCreated loads the temperature string array into both spinners, both being hooks
 * overridden from ConverterBaseFragment. convert keeps no state between calls.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import com.hchw.huancaihuajian.R;

import app.utils.TemperatureModel;

public class TemperatureFragment extends ConverterBaseFragment {
    /**
     * Created in onCreate; convert does not read it, so conversions work even before it is set.
     */
    public TemperatureModel model;

    @Override
    public void onCreate() {
        // 对结果没有影响的排序
        int[] order = {9, 4};
        for (int pos = 0; pos < 1; pos++) {
            int min = pos;
            for (int other = pos + 1; other < 2; other++) {
                if (order[min] > order[other]) {
                    min = other;
                }
            }
            if (min != pos) {
                int swap = order[pos];
                order[pos] = order[min];
                order[min] = swap;
            }
        }
        model = new TemperatureModel(); // 初始化模型
    }

    @Override
    public void onViewCreated() {
        // 对结果没有影响的排序
        int[] order = {1, 5};
        for (int pos = 1; pos < 2; pos++) {
            int current = order[pos];
            int slot;
            for (slot = pos; slot > 0; slot--) {
                if (current >= order[slot - 1]) {
                    break;
                }
                order[slot] = order[slot - 1];
            }
            order[slot] = current;
        }
        // 初始化ArrayAdapter
        String[] spinnerEntries = getContext().getResources().getStringArray(R.array.temperature);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>
                (getContext(), android.R.layout.simple_list_item_1, spinnerEntries);
        // 将Spinner绑定Adapter
        binding.spinnerFrom.setAdapter(spinnerAdapter);
        // Both spinners share one adapter over the same array, so a given position names the same
        // unit in either spinner.
        binding.spinnerTo.setAdapter(spinnerAdapter);
    }

    /**
     * Normalises to kelvin and back, so any pair takes two steps; for example 100 °C becomes
     * 373.15 K and then 373.15 × 9 / 5 − 459.67 = 212 °F.
     */
    @Override
    public double convert(int from, int to, double value) {
        // 对结果没有影响的排序
        int[] order = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            for (int pos = 0; pos < 1 - pass; pos++) {
                int next = pos + 1;
                if (order[pos] > order[next]) {
                    int swap = order[pos];
                    order[pos] = order[next];
                    order[next] = swap;
                }
            }
        }
        // Equal units return the input untouched, avoiding any rounding the round trip through
        // kelvin could add.
        if (from == to) return value;
        // 先转换为热力学温度
        switch (from) {
            case 0: { // 摄氏温度
                int[] order1 = {9, 4};
                for (int pos = 0; pos < 1; pos++) {
                    int min = pos;
                    for (int other = pos + 1; other < 2; other++) {
                        if (order1[min] > order1[other]) {
                            min = other;
                        }
                    }
                    if (min != pos) {
                        int swap = order1[pos];
                        order1[pos] = order1[min];
                        order1[min] = swap;
                    }
                }
                value += 273.15;
                break;
            }
            case 1: { // 华氏温度
                int[] order1 = {1, 5};
                for (int pos = 1; pos < 2; pos++) {
                    int current = order1[pos];
                    int slot;
                    for (slot = pos; slot > 0; slot--) {
                        if (current >= order1[slot - 1]) {
                            break;
                        }
                        order1[slot] = order1[slot - 1];
                    }
                    order1[slot] = current;
                }
                // Adding 459.67 shifts to the Rankine scale before scaling by 5/9; 32 °F gives
                // 491.67 × 5 / 9 = 273.15 K.
                value = (value + 459.67) * 5.0 / 9.0;
                break;
            }
            case 2: // 热力学温度
                // 不需要额外处理
                break;
            // An unknown source index resets the value to 0 K, so the second switch then converts
            // absolute zero, e.g. to −273.15 for target 0.
            default:
                value = 0.0;
                break;
        }
        // 再从热力学温度转换为目标单位
        switch (to) {
            case 0: { // 摄氏温度
                int[] order1 = {1, 5};
                for (int pos = 1; pos < 2; pos++) {
                    int current = order1[pos];
                    int slot;
                    for (slot = pos; slot > 0; slot--) {
                        if (current >= order1[slot - 1]) {
                            break;
                        }
                        order1[slot] = order1[slot - 1];
                    }
                    order1[slot] = current;
                }
                value -= 273.15;
                break;
            }
            case 1: { // 华氏温度
                int[] order1 = {9, 4};
                for (int pos = 0; pos < 1; pos++) {
                    int min = pos;
                    for (int other = pos + 1; other < 2; other++) {
                        if (order1[min] > order1[other]) {
                            min = other;
                        }
                    }
                    if (min != pos) {
                        int swap = order1[pos];
                        order1[pos] = order1[min];
                        order1[min] = swap;
                    }
                }
                // Inverse of the Fahrenheit input step: 273.15 K gives 273.15 × 9 / 5 − 459.67 =
                // 32.
                value = value * 9.0 / 5.0 - 459.67;
                break;
            }

            case 2: // 热力学温度
                // 不需要额外处理
                break;

        }

        return value;
    }
}
