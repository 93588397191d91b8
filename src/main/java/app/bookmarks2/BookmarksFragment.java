/*
 * Lists the bookmarks and folders of one table in a RecyclerView, and lets the user move between
 * folder tables, add folders, and open, rename or delete entries. loadBookmarks rebuilds the
 * shared items list from database.queryEntries(), and the adapter reads that list. Each change
 * writes the database first, then calls loadBookmarks, then notifies the adapter. Navigation works
 * by editing database.tableName: entering a folder appends "_" plus its oid, and going up strips
 * the last such suffix. In the root table no "..." row is shown, so an adapter position maps to
 * oid position+1 there; in other tables the position equals the oid.
 */
package app.bookmarks2;

import app.ads.AdsUtils;
import app.bookmarks.BookmarkListener;
import app.support.AppHelper;
import app.support.TextInputDialog;
import website.BookmarkDatabase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;

import java.util.ArrayList;

/**
 * Shows one folder of bookmarks at a time. Each folder's rows live in their own table, named after
 * the parent table plus "_" and the folder row's oid. database.tableName names the table on
 * screen, and the root table's name comes from the bookmarks_root_folder string.
 */
public class BookmarksFragment extends Fragment {

    /**
     * Set in onCreateView; its adapter is the inner BookmarkAdapter, whose row count comes from
     * items.
     */
    public RecyclerView bookmarksList;
    /**
     * Hidden when the view is created, and set to GONE again after each delete.
     */
    public TextView pasteButton;
    /**
     * Shared by every dialog and row handler; its tableName field holds the navigation state that
     * loadBookmarks and isRootFolder read.
     */
    public BookmarkDatabase database;
    public BookmarkListener clipboard;
    public BookmarksFragment() {
    }
    /**
     * Rows on screen, replaced wholesale by loadBookmarks; adapter position i shows items.get(i).
     */
    public ArrayList<BookmarkItem> items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_book_marks, container, false);

        AdsUtils.logOncePerActivity(requireActivity(), "BookMark_Fragment");

        bookmarksList = v.findViewById(R.id.bookmarks);
        database = new BookmarkDatabase(requireContext());
        clipboard = new BookmarkListener(database);
        // Runs before setAdapter so that items is non-null when the adapter first asks for its
        // count.
        loadBookmarks();

        bookmarksList.setAdapter(new BookmarkAdapter());
        bookmarksList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        bookmarksList.setHasFixedSize(true);
        bookmarksList.addItemDecoration(AppHelper.createDivider(requireActivity()));

        v.findViewById(R.id.bookmarksNewFolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's only field; its text goes to addFolder exactly as typed.
                EditText input = new EditText(requireActivity());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                input.setLayoutParams(layoutParams);
                input.requestFocus();
                // The keyboard is requested 200 ms later, once the dialog has shown and attached
                // the field to a window; a request made before the view is in a window may be
                // ignored.
                input.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 200);
                final AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                        .setMessage(getString(R.string.enter_name_of_new_folder))
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Writes first, then reloads items and redraws, so the new folder
                                // appears without leaving the current table.
                                database.addFolder(input.getText().toString());
                                loadBookmarks();
                                bookmarksList.getAdapter().notifyDataSetChanged();
                                Toast.makeText(requireContext(), getString(R.string.new_folder_added), Toast.LENGTH_SHORT).show();
                                // Both buttons hide the keyboard with the field's window token so
                                // that it does not stay up after the dialog closes.
                                AppHelper.hideKeyboard(requireActivity(), input.getWindowToken());
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                AppHelper.hideKeyboard(requireActivity(), input.getWindowToken());
                            }
                        }).setView(input).create();
                dialog.show();
            }
        });

        pasteButton = v.findViewById(R.id.bookmarksPaste);
        pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pasting is not supported; the button is kept hidden.
                throw new NullPointerException();
            }
        });
        pasteButton.setVisibility(View.GONE);

        return v;
    }

    /**
     * Rebuilds items from scratch: a "..." upFolder row first when not in the root, then one row
     * per cursor entry. Folder rows get the folder icon and no link. Other rows decode the icon
     * blob into a bitmap, fall back to the bookmark icon when the blob is null, and read link. A
     * null cursor leaves only the possible "..." row and shows a toast.
     */
    public final void loadBookmarks(){
        items = new ArrayList<>();

        // The "..." row takes position 0 in every non-root table, which is why positions there
        // equal oids while root positions are one lower.
        if (!database.tableName.equals(getResources().getString(R.string.bookmarks_root_folder))) {
            BookmarkItem upFolder = new BookmarkItem();
            upFolder.type = "upFolder";
            upFolder.icon = getResources().getDrawable(R.drawable.ic_baseline_folder_24);
            upFolder.title = "...";
            items.add(upFolder);
        }

        Cursor c = database.queryEntries();
        if (c != null) {
            while (c.moveToNext()) {
                BookmarkItem item = new BookmarkItem();
                item.type = c.getString(c.getColumnIndex("type"));
                item.title = c.getString(c.getColumnIndex("title"));

                if (item.type.equals("folder")) {
                    item.icon = getResources().getDrawable(R.drawable.ic_baseline_folder_24);
                } else {
                    byte[] imageByte = c.getBlob(c.getColumnIndex("icon"));
                    if (imageByte != null) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                        item.icon = new BitmapDrawable(getResources(), bitmap);
                    } else {
                        item.icon = getResources().getDrawable(R.drawable.ic_baseline_bookmark_24);
                    }
                    item.link = c.getString(c.getColumnIndex("link"));
                    Log.d("BookMarkMenuOpen", "loadBookmarksData:111 ");
                }
                items.add(item);
            }
        } else {
            Toast.makeText(requireActivity(), "No bookmark found", Toast.LENGTH_SHORT).show();
        }
        if (c != null) c.close();
    }

    /**
     * Deletes the row with the given oid from the current table. Folder tables are named
     * after their row oid, so the tables of the folders that follow are renamed one step down.
     */
    private void deleteBookmark(int position) {
        // The table name is captured once, so the loop and the final DELETE act on this parent
        // even if a rename below changes database.tableName.
        String table = database.tableName;
        // The row's type decides whether it owns a child table named table_position.
        Cursor cursor = (database.db = database.getReadableDatabase())
                .query(table, new String[]{"type"}, "oid = " + position, null, null, null, null);
        cursor.moveToNext();
        String type = cursor.getString(cursor.getColumnIndex("type"));
        cursor.close();
        // Handled before the loop, so the name table_position is dealt with before the next
        // folder's table is renamed into it. Example: with folders at oids 2 and 3, deleting oid 2
        // handles T_2 first, and then T_3 becomes T_2.
        if (type.equals("folder")) {
            database.deleteFolder(table + "_" + position);
        }
        // Walks each later oid up to the row count. The count is read again on each pass but does
        // not change, because the row is deleted only after the loop. Each later folder row's
        // table, and through renameSubfolders the tables beneath it, is renamed to the number one
        // below its oid.
        for (int i = position + 1; i <= DatabaseUtils.queryNumEntries(database.db, table); i++) {
            Cursor next = database.db.query(table, new String[]{"type"}, "oid = " + i, null, null, null, null);
            if (next.moveToNext() && next.getString(next.getColumnIndex("type")).equals("folder")) {
                String oldName = table + "_" + i;
                String newName = table + "_" + (i - 1);
                database.db.execSQL("ALTER TABLE " + oldName + " RENAME TO " + newName);
                database.renameSubfolders(oldName, newName);
                // If the table on screen was one of the renamed tables, tableName follows it so
                // that later queries and navigation still find it.
                if (oldName.equals(database.tableName)) {
                    database.tableName = newName;
                }
            }
            next.close();
        }
        database.db.execSQL("DELETE FROM " + table + " WHERE oid = " + position);
        // In SQLite, VACUUM can renumber the rowids of a table that has no INTEGER PRIMARY KEY,
        // closing the gap left at position so that later rows line up with the renamed tables.
        database.db.execSQL("VACUUM");
    }

    public final class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {

        /**
         * Oid of the row being renamed. It is set when Rename is picked and read later by the
         * dialog callback, and is 0 until then.
         */
        public int renamePosition=0;

        /**
         * Binds one row and handles both a tap on the row and a tap on its menu icon through one
         * onClick, telling them apart by which view was clicked.
         */
        public final class BookmarkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView iconView;
            public TextView titleView;
            public ImageView menuView;

            public BookmarkViewHolder(View v) {
                super(v);

                iconView = v.findViewById(R.id.bookmarkIcon);
                titleView = v.findViewById(R.id.bookmarkTitle);
                menuView = v.findViewById(R.id.bookmarkMenu);


                v.setOnClickListener(this);
                menuView.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                // Row taps act only on upFolder and folder rows; a bookmark row matches no case,
                // so opening its link goes through the menu.
                if (view == itemView) {
                    switch (items.get(getAdapterPosition()).type) {
                        case "upFolder":
                            // Drops the last "_n" suffix; for example, T_2_3 becomes T_2.
                            database.tableName = database.tableName.substring(0,
                                    database.tableName.lastIndexOf("_"));
                            loadBookmarks();
                            BookmarkAdapter.this.notifyDataSetChanged();
                            break;

                        case "folder":
                            // In the root there is no "..." row, so position p is oid p+1; for
                            // example, the first row (position 0) opens T_1, where T is the root
                            // name.
                            if (isRootFolder()){
                                database.tableName += "_" + (getAdapterPosition() + 1);
                                loadBookmarks();
                                BookmarkAdapter.this.notifyDataSetChanged();
                            } else {
                                database.tableName += "_" + getAdapterPosition();
                                loadBookmarks();
                                BookmarkAdapter.this.notifyDataSetChanged();
                            }
                            break;
                    }

                } else if (view == menuView) {
                    // All three items share id 0 and differ only in order (0, 1, 5), so the
                    // listener dispatches on the title text; a title change needs a matching case
                    // label.
                    PopupMenu menu = new PopupMenu(requireActivity(), view, Gravity.END);
                        menu.getMenu().add(0,0,0,"Open");
                        menu.getMenu().add(0,0,1,"Rename");
                        menu.getMenu().add(0,0,5,"Delete");

                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getTitle().toString()) {
                                case "Open":
                                    {
                                        Log.d("BookMarkMenuOpen", "loadBookmarksData:222");
                                        String uriString = outerAdapter().outerFragment().items.get(getAdapterPosition()).link;
                                        Log.d("BookMarkMenuOpen", "Attempting to open URL: " + uriString);
                                        // A non-empty link opens in DownloadVideoActivtiy under
                                        // the "link" extra. Folders have no link, so Open on a
                                        // folder navigates into it using the same position-to-oid
                                        // rule as a row tap.
                                        if (uriString != null && !uriString.isEmpty()) {
                                            Intent i = new Intent(requireActivity(), DownloadVideoActivtiy.class).putExtra("link", uriString);
                                            startActivity(i);
                                        } else {
                                            if (isRootFolder()){
                                                database.tableName += "_" + (getAdapterPosition() + 1);
                                                loadBookmarks();
                                                BookmarkAdapter.this.notifyDataSetChanged();
                                            } else {
                                                database.tableName += "_" + getAdapterPosition();
                                                loadBookmarks();
                                                BookmarkAdapter.this.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                    break;

                                case "Rename":
                                    if (isRootFolder()){
                                        // Stored on the adapter because the dialog callback runs
                                        // later; it uses the same root offset as navigation.
                                        outerAdapter().renamePosition = getAdapterPosition() + 1;
                                    } else {
                                        outerAdapter().renamePosition = getAdapterPosition();
                                    }
                                    // Pre-filled with the row's current title; onTextEntered does
                                    // the rename, and onDismiss does nothing.
                                    new TextInputDialog(requireActivity(), titleView.getText().toString()) {
                                        @Override
                                        public void onTextEntered(String input) {
                                            // A negative position, such as the -1 that
                                            // getAdapterPosition() returns for a holder that is no
                                            // longer bound, is refused with a toast.
                                            if (outerAdapter().renamePosition >= 0) {
                                                outerAdapter().outerFragment().database.renameEntry(input, outerAdapter().renamePosition);
                                                loadBookmarks();
                                                outerAdapter().notifyItemChanged(outerAdapter().renamePosition);
                                                BookmarkAdapter.this.notifyDataSetChanged();
                                                Toast.makeText(requireActivity(), "File Name Changed", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(outerAdapter().outerFragment().requireActivity(), "Can't Rename this File", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {

                                        }
                                    };
                                    break;

                                case "Delete":
                                    // Asks before deleting. Yes maps the position to an oid as
                                    // navigation does and then reloads; NO uses NoOpClickListener,
                                    // so it only closes the dialog.
                                    AlertDialog alertDialog = new AlertDialog.Builder(requireActivity()).setTitle("Delete?")
                                            .setMessage("Are you sure you want to delete bookmark ?")
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    if (isRootFolder()) {
                                                        outerAdapter().outerFragment().deleteBookmark(getAdapterPosition() + 1);
                                                    } else {
                                                        outerAdapter().outerFragment().deleteBookmark(getAdapterPosition());
                                                    }
                                                    loadBookmarks();
                                                    BookmarkAdapter.this.notifyDataSetChanged();
                                                    pasteButton.setVisibility(View.GONE);
                                                }
                                            })
                                            .setNegativeButton("NO", new NoOpClickListener()).create();
                                    alertDialog.show();


                                    break;
                            }
                            return true;
                        }
                    });

                    menu.show();
                } else {
                    Toast.makeText(requireActivity(), "ert", Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * Lets the nested anonymous listeners reach this holder's adapter and, through
             * outerFragment, the fragment.
             */
            final BookmarkAdapter outerAdapter() {
                return BookmarkAdapter.this;
            }

        }

        @Override
        public final BookmarkViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater li = LayoutInflater.from(requireActivity());
            final View view = li.inflate(R.layout.bookmark, viewGroup, false);
            return new BookmarkViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(BookmarkViewHolder bookmarkViewHolder, int i) {
            BookmarkItem item = items.get(i);

            bookmarkViewHolder.iconView.setImageDrawable(item.icon);
            bookmarkViewHolder.titleView.setText(item.title);

            // Both branches set visibility because holders are recycled: a holder that showed
            // "..." may later bind a normal row and must get its menu back.
            if (item.type.equals("upFolder")){
                bookmarkViewHolder.itemView.findViewById(R.id.bookmarkMenu)
                        .setVisibility(View.GONE);
            } else {
                bookmarkViewHolder.itemView.findViewById(R.id.bookmarkMenu)
                        .setVisibility(View.VISIBLE);
            }

        }

        @Override
        public final int getItemCount() {
            // Reads the current items, so loadBookmarks must replace the list before any notify
            // call.
            return items.size();
        }

        final BookmarksFragment outerFragment() {
            return BookmarksFragment.this;
        }

    }

    /**
     * One list row. type is "folder", "upFolder" or the stored type of a bookmark; link is read
     * only for non-folder rows, and loadBookmarks sets icon on every row it builds.
     */
    public final class BookmarkItem {

        public String type;
        public String title;
        public Drawable icon;
        public String link;
    }
    /**
     * True when database.tableName is the root table's name; this decides whether adapter
     * positions get the +1 oid offset.
     */
    public final boolean isRootFolder(){
        return database.tableName.equals(getResources().getString(R.string.bookmarks_root_folder));
    }
}
