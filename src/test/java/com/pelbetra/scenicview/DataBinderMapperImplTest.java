/*
 * Checks the data binding mapper against the app's layouts under Robolectric. Every layout the
 * mapper knows must map back to its own R.layout id and inflate to its generated binding class.
 * Tags that are wrong, missing or unknown must throw or return nothing.
 */
package com.pelbetra.scenicview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.szrc.dituo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        int bound = 0;
        // Walks every R.layout field by reflection and asks the mapper for the tag
        // layout/<name>_0. A result of 0 means that layout has no binding and is skipped.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = mapper.getLayoutId("layout/" + name + "_0");
            if (id != 0) {
                assertEquals(field.getInt(null), id);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                StringBuilder expected = new StringBuilder();
                // Builds the expected class name by capitalising each underscore-separated part.
                // For example, activity_main gives ActivityMainBindingImpl.
                for (String part : name.split("_")) {
                    expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                assertEquals(expected + "BindingImpl", binding.getClass().getSimpleName());
                bound++;
            }
        }
        // This is the number of layouts that have bindings, so adding or removing a binding layout
        // changes it.
        assertEquals(27, bound);
    }

    @Test
    public void wrongOrMissingTagThrowsAndUnknownLayoutGivesNull() {
        View view = inflater.inflate(R.layout.activity_main, null);
        // A root tag that names a different layout makes getDataBinder throw
        // IllegalArgumentException. A null tag makes it throw a RuntimeException. A layout the
        // mapper doesn't know gives null and the id 0.
        view.setTag("layout/activity_poi_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, view, R.layout.custom_bd_pop));
        assertEquals(0, mapper.getLayoutId("layout/custom_bd_pop_0"));
    }
}
