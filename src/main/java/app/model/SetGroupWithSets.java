/*
 * Pairs one SetGroup with a list of SetData; both fields start null.
 */
package app.model;

import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;

import java.util.List;

public class SetGroupWithSets {
    public SetGroup group;

    public List<SetData> sets;
}
