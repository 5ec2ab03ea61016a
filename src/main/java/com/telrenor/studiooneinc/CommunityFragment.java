/*
 * Empty Fragment subclass; it adds nothing to android.app.Fragment's default behaviour.
 */
package com.telrenor.studiooneinc;

import android.app.Fragment;

public class CommunityFragment extends Fragment {
}
