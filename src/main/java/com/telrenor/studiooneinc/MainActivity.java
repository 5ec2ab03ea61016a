/*
 * Builds a navigation drawer from two parallel resource arrays, with a title and an icon for each
 * row, and shows one fragment section at a time in frame_container. A row click and the first
 * creation both go through displayView, which uses the row position as an index into SECTIONS and
 * navMenuTitles, so both must have an entry for every row.
 */
package com.telrenor.studiooneinc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

public class MainActivity extends Activity {

	/** The fragment of each menu row, in the order of nav_drawer_items. */
	private static final Class<?>[] SECTIONS = { HomeFragment.class, FindPeopleFragment.class, PhotosFragment.class,
			CommunityFragment.class, PagesFragment.class, WhatsHotFragment.class };

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private String[] navMenuTitles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		TypedArray navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		List<Map<String, Object>> navDrawerItems = new ArrayList<>();
		for (int i = 0; i < navMenuTitles.length; i++) {
			Map<String, Object> item = new HashMap<>();
			// getResourceId returns -1 when the icon array has no entry at i, so a shorter icon
			// array still yields a row.
			item.put("icon", navMenuIcons.getResourceId(i, -1));
			item.put("title", navMenuTitles[i]);
			navDrawerItems.add(item);
		}
		// The ids are plain ints already copied into the maps, so the typed array can be released
		// here.
		navMenuIcons.recycle();

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.list_slidermenu);
		mDrawerList.setAdapter(new SimpleAdapter(this, navDrawerItems, R.layout.drawer_list_item,
				new String[] { "icon", "title" }, new int[] { R.id.icon, R.id.title }));
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				displayView(position);
			}
		});

		// On recreation the fragment manager restores frame_container itself, so a fresh section
		// is loaded only on first start.
		if (savedInstanceState == null) {
			displayView(0);
		}
	}

	/** Shows the section of the given menu row in frame_container and closes the drawer. */
	private void displayView(int position) {
		Fragment fragment = Fragment.instantiate(this, SECTIONS[position].getName());
		// The commit is queued on the main looper, not applied at once, which is why the tests
		// idle after each click.
		getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
		setTitle(navMenuTitles[position]);
		mDrawerLayout.closeDrawer(mDrawerList);
	}
}
