/*
 * Declares the operations on exercise groups: inserts, updates and deletes of one group or a list,
 * renames and moves by id, and lookups by group id or by day and position. It also has LiveData
 * streams of a count and of group names. deleteGroupTree and replaceGroupsTree each receive the
 * groups and their sets together, and how both lists are written is left to the implementation.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;
import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSets;
import com.allelin.valdaro.dataModels.ProgramSetData;
import java.util.List;

/** The exercise groups of program days (program_group_table), with their sets. */
public interface ProgramGroupDao {
    void updateGroups(List<ProgramGroupData> groups);

    void updateGroup(ProgramGroupData group);

    void deleteGroup(ProgramGroupData group);

    long insertGroup(ProgramGroupData group);

    void deleteGroupTree(List<ProgramGroupData> groups, List<ProgramSetData> sets);

    int countGroups(long dayId);

    void renameGroup(long groupId, String groupName);

    void moveGroup(long groupId, long newRestTime);

    void replaceGroupsTree(List<ProgramGroupData> groups, List<ProgramSetData> sets);

    ProgramGroupWithSets getGroupWithSets(long groupId);

    long getGroupCount(long setId);

    ProgramGroupData getGroup(long groupId);

    LiveData<Integer> getGroupCountLiveData(long setId);

    List<ProgramGroupData> getGroupsForDay(long programId);

    ProgramGroupData getGroupForDay(long dayId, int groupPosition);

    LiveData<List<String>> getGroupNamesLiveData();
}
