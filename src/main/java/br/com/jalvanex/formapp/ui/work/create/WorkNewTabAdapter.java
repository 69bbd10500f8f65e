/*
 * Supplies the two tabs of the new-work screen to a pager: the user's own forms at position 0 and
 * the remote models at position 1. Both fragments are created once in the constructor and reused
 * for every getItem call. getInstance shares one adapter statically until clearInstance resets it.
 */
package br.com.jalvanex.formapp.ui.work.create;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import br.com.solnevik.app.ui.work.create.selectform.WorkNewMyFormsFragment;

import java.util.ArrayList;
import java.util.List;

public class WorkNewTabAdapter extends FragmentStatePagerAdapter {

    public final int numPages;

    public final List<Fragment> fragmentList;

    public WorkNewTabAdapter(FragmentManager fm, int numPages) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes fragments receive setUserVisibleHint calls when
        // they become visible.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.numPages = numPages;
        fragmentList = new ArrayList<>();
        fragmentList.add(new WorkNewMyFormsFragment());
        fragmentList.add(new WorkNewModelsFragment());
    }

    public static WorkNewTabAdapter instance;

    public static void clearInstance(){
        WorkNewTabAdapter.instance = null;
    }

    /**
     * The arguments only matter on first creation. Later calls return the existing adapter, even
     * when given another FragmentManager or page count, until clearInstance is called.
     */
    public static WorkNewTabAdapter getInstance(FragmentManager fm, int numPages){
        if(instance == null)
            instance = new WorkNewTabAdapter(fm, numPages);

        return instance;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i){
            case 0:
                return fragmentList.get(0); //My forms
            case 1:
                return fragmentList.get(1); //Remote models
            // Only positions 0 and 1 are backed by a fragment; any other position yields null.
            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        return numPages;
    }
}
