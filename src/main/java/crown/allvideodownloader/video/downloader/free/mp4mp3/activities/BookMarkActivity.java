/*
 * Shows and edits a tree of bookmark folders, where each folder is a database table and the open
 * one is named by bookmarkDb.tableName. A sub-folder's table is named after its parent plus "_"
 * and the folder row's database position, so going down appends a suffix and going up strips the
 * last one. After every change, loadBookmarks refills bookmarkItems from the current table and the
 * adapter is told to redraw. Each row's menu can open a bookmark in the static browser controller
 * of DownloadVideoActivtiy, rename an entry, or delete it and renumber the tables of later
 * sub-folders.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import app.ads.AdsUtils;
import app.ads.WarningDialog;
import base.BaseActivity;
import browser.BrowserController;
import app.bookmarks.BookmarkListener;
import app.support.AppHelper;
import app.support.TextInputDialog;
import website.BookmarkDatabase;
import website.WebsiteDatabase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Lists the entries of the current bookmark folder. The folder path is kept in
 * bookmarkDb.tableName, and bookmarkItems is rebuilt from the database after every change.
 */
public class BookMarkActivity extends BaseActivity {
    /**
     * Holds both the database connection and the name of the open folder's table, so changing
     * tableName is how this screen moves between folders.
     */
    public BookmarkDatabase bookmarkDb;
    /**
     * Rows in display order. Outside the root, index 0 is the "..." entry, so a row's index equals
     * its database position there; in the root, index plus one gives the position.
     */
    public ArrayList<BookmarkItem> bookmarkItems;
    public RecyclerView bookmarkList;
    public BookmarkListener bookmarkListener;
    public TextView pasteButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_mark);
        AdsUtils.logOncePerActivity(this, "BookMark_Screen");
        this.bookmarkList = findViewById(R.id.bookmarks);
        // The listener created next is given this same database instance.
        this.bookmarkDb = new BookmarkDatabase(this);
        this.bookmarkListener = new BookmarkListener(this.bookmarkDb);

        ((View) findViewById(R.id.bookmarksMenuButton)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onBackPressed();
                    }
                });

        // The list has to be filled before the adapter is attached, because getItemCount reads
        // bookmarkItems without a null check.
        this.loadBookmarks();
        this.bookmarkList.setAdapter(this.new BookmarkAdapter());
        this.bookmarkList.setLayoutManager(new LinearLayoutManager(this));
        this.bookmarkList.setHasFixedSize(true);
        this.bookmarkList.addItemDecoration(AppHelper.createDivider(this));


        ((View) findViewById(R.id.bookmarksNewFolder)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {

                        EditText input = new EditText(BookMarkActivity.this);
                        input.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        input.requestFocus();
                        // Waits 200 ms before asking for the soft keyboard, which gives the dialog
                        // built below time to show and attach the field.
                        input.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((InputMethodManager) BookMarkActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                            }
                        }, 200);
                        (new AlertDialog.Builder(BookMarkActivity.this)).setMessage(BookMarkActivity.this.getString(R.string.enter_name_of_new_folder)).
                                setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialog, int which) {
                                        // Adds a folder with the typed name to the current folder,
                                        // then reloads from the database so the new row shows up
                                        // at its stored position.
                                        BookMarkActivity.this.bookmarkDb.addFolder(input.getText().toString());
                                        BookMarkActivity.this.loadBookmarks();
                                        BookMarkActivity.this.bookmarkList.getAdapter().notifyDataSetChanged();
                                        Toast.makeText(BookMarkActivity.this, BookMarkActivity.this.getString(R.string.new_folder_added), Toast.LENGTH_SHORT).show();
                                        // Both buttons hide the keyboard, because the field asked
                                        // for it when the dialog opened.
                                        AppHelper.hideKeyboard(BookMarkActivity.this, input.getWindowToken());
                                    }
                                }).setNegativeButton(BookMarkActivity.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                AppHelper.hideKeyboard(BookMarkActivity.this, input.getWindowToken());
                            }
                        }).setView(input).create().show();
                    }
                });

        this.pasteButton = findViewById(R.id.bookmarksPaste);
        this.pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // pasting bookmarks is not supported, the handler always fails
                throw new NullPointerException();
            }
        });
        this.pasteButton.setVisibility(View.GONE);
    }

    /**
     * Compares the open table name with the root folder string resource. Callers use the result to
     * turn adapter positions into database positions, because the root is the only folder listed
     * without a "..." row.
     */
    public final boolean isRootFolder() {
        return this.bookmarkDb.tableName.equals(this.getResources().getString(R.string.bookmarks_root_folder));
    }

    /**
     * Replaces bookmarkItems with a new list: a "..." entry first when inside a sub-folder, then
     * one item for each row of the current table, in cursor order. Callers must notify the adapter
     * afterwards.
     */
    public final void loadBookmarks() {
        this.bookmarkItems = new ArrayList<>();
        if (!this.bookmarkDb.tableName.equals(this.getResources().getString(R.string.bookmarks_root_folder))) {
            BookmarkItem item = new BookmarkItem();
            item.type = "upFolder";
            item.icon = this.getResources().getDrawable(R.drawable.ic_baseline_folder_24);
            item.title = "...";
            this.bookmarkItems.add(item);
        }
        // A null cursor leaves at most the "..." entry in the list and shows a toast.
        Cursor cursor = this.bookmarkDb.queryEntries();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                BookmarkItem item2 = new BookmarkItem();
                item2.type = cursor.getString(cursor.getColumnIndex("type"));
                item2.title = cursor.getString(cursor.getColumnIndex("title"));
                // Folder rows get the folder icon and no link. Other rows decode their stored icon
                // bytes, fall back to the bookmark icon when none are stored, and carry their
                // link.
                if (item2.type.equals("folder")) {
                    item2.icon = this.getResources().getDrawable(R.drawable.ic_baseline_folder_24);
                } else {
                    byte[] imageByteArray = cursor.getBlob(cursor.getColumnIndex("icon"));
                    if (imageByteArray != null) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
                        item2.icon = new BitmapDrawable(this.getResources(), bitmap);
                    } else {
                        item2.icon = this.getResources().getDrawable(R.drawable.ic_baseline_bookmark_24);
                    }
                    item2.link = cursor.getString(cursor.getColumnIndex("link"));
                }
                bookmarkItems.add(item2);
            }
            cursor.close();
        } else {
            Toast.makeText(this, "No bookmark found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reads the outer bookmarkItems field on every call, so replacing the list in loadBookmarks
     * and then calling notifyDataSetChanged is enough to redraw.
     */
    public final class BookmarkAdapter extends RecyclerView.Adapter {

        /**
         * Database position of the row being renamed. It is stored when the rename dialog opens
         * and read when text is entered, and it starts at 0.
         */
        public int selectedPosition = 0;

        @Override
        public final int getItemCount() {
            return bookmarkItems.size();
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
            BookmarkItem item = bookmarkItems.get(position);
            viewHolder.iconView.setImageDrawable(item.icon);
            viewHolder.titleView.setText(item.title);
            // The "..." row hides its menu button, so it cannot be opened, renamed or deleted.
            if (item.type.equals("upFolder")) {
                viewHolder.itemView.findViewById(R.id.bookmarkMenu).setVisibility(View.GONE);
            } else {
                viewHolder.itemView.findViewById(R.id.bookmarkMenu).setVisibility(View.VISIBLE);
            }
        }


        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(BookMarkActivity.this);
            return new BookmarkViewHolder(inflater.inflate(R.layout.bookmark, parent, false));
        }

        /**
         * One listener handles both a tap on the whole row and a tap on its menu button, and it
         * tells them apart by the view that was clicked.
         */
        public final class BookmarkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView iconView;
            public TextView titleView;
            public ImageView menuView;

            public BookmarkViewHolder(View item) {
                super(item);
                iconView = (ImageView) item.findViewById(R.id.bookmarkIcon);

                titleView = (TextView) item.findViewById(R.id.bookmarkTitle);
                menuView = (ImageView) item.findViewById(R.id.bookmarkMenu);
                item.setOnClickListener(this);
                menuView.setOnClickListener(this);
            }

            @Override
            public final void onClick(@NonNull View view) {
                if (view == this.itemView) {
                    // Row taps only navigate: a "folder" row goes down and an "upFolder" row goes
                    // up. Any other type, such as a bookmark, does nothing here and is opened from
                    // the menu instead.
                    String type = bookmarkItems.get(getAdapterPosition()).type;
                    if (!type.equals("folder")) {
                        if (type.equals("upFolder")) {
                            String currentFolder = bookmarkDb.tableName;
                            // Going up drops the last "_" suffix, so "X_3_1" becomes "X_3".
                            bookmarkDb.tableName = currentFolder.substring(0, currentFolder.lastIndexOf("_"));

                            loadBookmarks();
                            notifyDataSetChanged();
                        }
                    } else if (isRootFolder()) {
                        // the root folder has no "..." entry, so table numbers are one ahead
                        bookmarkDb.tableName = bookmarkDb.tableName + "_" + (this.getAdapterPosition() + 1);
                        loadBookmarks();
                        notifyDataSetChanged();
                    } else {
                        // Inside a sub-folder, row 0 is "...", so the adapter position already
                        // equals the child's position; tapping row 2 opens tableName + "_2".
                        bookmarkDb.tableName = bookmarkDb.tableName + "_" + this.getAdapterPosition();
                        loadBookmarks();
                        notifyDataSetChanged();
                    }
                } else if (view == this.menuView) {
                    // All three items share id 0, so the handler below chooses the action by item
                    // title; the order values 0, 1 and 5 set their display order.
                    PopupMenu menu = new PopupMenu(BookMarkActivity.this, view, Gravity.END);
                    menu.getMenu().add(0, 0, 0, "Open");
                    menu.getMenu().add(0, 0, 1, "Rename");
                    menu.getMenu().add(0, 0, 5, "Delete");
                    menu.setOnMenuItemClickListener((new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public final boolean onMenuItemClick(@NonNull MenuItem item) {
                            String title = item.getTitle().toString();

                            if (title != null) {
                                switch (title) {
                                    case "Open":
                                        // Opening needs a live browser screen. Without one, the
                                        // tap does nothing and this screen stays open.
                                        if (DownloadVideoActivtiy.activeInstance != null) {
                                            String bookmarkLink = ((BookmarkItem) BookmarkViewHolder.this.getOuterAdapter().getOuterActivity().bookmarkItems.get(BookmarkViewHolder.this.getAdapterPosition())).link;
                                            WarningDialog warningDialog = new WarningDialog(bookmarkLink, DownloadVideoActivtiy.activeInstance);
                                            // Timestamp with the date and 24-hour time, stored
                                            // alongside the link.
                                            String currentDate = new SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.getDefault()).format(new Date());
                                            if (bookmarkLink != null) {
                                                // Record the opened link in the website database
                                                WebsiteDatabase database = new WebsiteDatabase(warningDialog.activity);
                                                database.saveEntry(bookmarkLink, currentDate);
                                                // The link is lowercased before the check, so any
                                                // link containing "youtu" in any letter case shows
                                                // the warning and is not loaded.
                                                if (bookmarkLink.toLowerCase().contains("youtu") || bookmarkLink.toLowerCase().contains("youtube")) {
                                                    warningDialog.showWarningDialog();
                                                } else {
                                                    String urlGet;
                                                    if (Patterns.WEB_URL.matcher(bookmarkLink).matches()) {
                                                        // The input is a valid URL, so make a request directly to the URL
                                                        String link;
                                                        if (!bookmarkLink.startsWith("http")) {
                                                            link = "http://" + bookmarkLink;
                                                        } else {
                                                            link = bookmarkLink;
                                                        }

                                                        urlGet = link;
                                                        BrowserController controller = DownloadVideoActivtiy.browserController;
                                                        // Throws NullPointerException when no controller has
                                                        // been set on the browser screen.
                                                        Objects.requireNonNull(controller);
                                                        controller.loadUrl(urlGet);
                                                    } else {
                                                        // The input is not a valid URL, so make a request to the Google search page
                                                        urlGet = "https://google.com/search?q=" + Uri.encode(bookmarkLink);
                                                        BrowserController controller = DownloadVideoActivtiy.browserController;
                                                        Objects.requireNonNull(controller);
                                                        controller.loadUrl(urlGet);
                                                    }
                                                }
                                            }
                                            // Closes this screen after any open attempt, including
                                            // one with a null link.
                                            finish();
                                        }
                                        break;
                                    case "Rename":
                                        // Uses the same position conversion as row taps: in the
                                        // root, the third row (adapter position 2) is entry 3.
                                        if( isRootFolder()){
                                            selectedPosition =  getAdapterPosition()+1;
                                        }
                                        else{
                                            selectedPosition = getAdapterPosition();
                                        }

                                        // The dialog is given the row's current title, and
                                        // onTextEntered receives the new text.
                                        new TextInputDialog(BookmarkViewHolder.this.getOuterAdapter().getOuterActivity(), BookmarkViewHolder.this.titleView.getText().toString()) {
                                            @Override
                                            public void onTextEntered(String text) {
                                                int position = selectedPosition;
                                                if (position >= 0) {
                                                    // Renames the entry in the database by position,
                                                    // then updates and redraws only this row in memory,
                                                    // without reloading the folder.
                                                    getOuterAdapter().getOuterActivity().bookmarkDb.renameEntry(text, position);
                                                    getOuterAdapter().getOuterActivity().bookmarkItems.get(getAdapterPosition()).title = text;
                                                    getOuterAdapter().notifyItemChanged(getAdapterPosition());
                                                    Toast.makeText(BookMarkActivity.this, "File Name Changed", Toast.LENGTH_SHORT).show();
                                                }else {
                                                    Toast.makeText(getOuterAdapter().getOuterActivity(), "Can't Rename this File", Toast.LENGTH_SHORT).show();
                                                }

                                            }

                                            @Override
                                            public void onDismiss(@NonNull DialogInterface dialog) {

                                            }
                                        };
                                        break;
                                    case "Delete":
                                        // Nothing changes until "Yes" is pressed; "NO" uses a
                                        // listener that does nothing.
                                        new AlertDialog.Builder(BookMarkActivity.this).
                                                setTitle("Delete?").setMessage("Are you sure you want to delete bookmark ?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        BookmarkDatabase bookmarkDb = BookmarkViewHolder.this.getOuterAdapter().getOuterActivity().bookmarkDb;
                                                        int position;
                                                        if (isRootFolder()) {
                                                            position = BookmarkViewHolder.this.getAdapterPosition() + 1;
                                                        } else {
                                                            position = BookmarkViewHolder.this.getAdapterPosition();
                                                        }
                                                        String folder = bookmarkDb.tableName;
                                                        // Reads the row's type first, because a folder row
                                                        // also owns the table folder + "_" + position, which
                                                        // has to be removed along with it.
                                                        Cursor cursor = (bookmarkDb.db = bookmarkDb.getReadableDatabase())
                                                                .query(folder, new String[]{"type"}, "oid = " + position, null, null, null, null);
                                                        cursor.moveToNext();
                                                        String type = cursor.getString(cursor.getColumnIndex("type"));
                                                        cursor.close();
                                                        if (type.equals("folder")) {
                                                            bookmarkDb.deleteFolder(folder + "_" + position);
                                                        }
                                                        // tables of the following sub-folders move down by one position
                                                        for (int next = position + 1; next <= DatabaseUtils.queryNumEntries(bookmarkDb.db, folder); next++) {
                                                            Cursor entry = bookmarkDb.db.query(folder, new String[]{"type"},
                                                                    "oid = " + next, null, null, null, null);
                                                            if (entry.moveToNext()
                                                                    && entry.getString(entry.getColumnIndex("type")).equals("folder")) {
                                                                String oldName = folder + "_" + next;
                                                                String newName = folder + "_" + (next - 1);
                                                                bookmarkDb.db.execSQL("ALTER TABLE " + oldName + " RENAME TO " + newName);
                                                                bookmarkDb.renameSubfolders(oldName, newName);
                                                                // Keeps the open folder's name in step with the
                                                                // rename when that table was the one renamed.
                                                                if (oldName.equals(bookmarkDb.tableName)) {
                                                                    bookmarkDb.tableName = newName;
                                                                }
                                                            }
                                                            entry.close();
                                                        }
                                                        // The row is removed only after the renames, and
                                                        // VACUUM then rebuilds the database file.
                                                        bookmarkDb.db.execSQL("DELETE FROM " + folder + " WHERE oid = " + position);
                                                        bookmarkDb.db.execSQL("VACUUM");

                                                        // Reloads the whole folder, because the positions of
                                                        // all later rows have changed.
                                                        loadBookmarks();
                                                        notifyDataSetChanged();
                                                        pasteButton.setVisibility(View.GONE);
                                                    }
                                                }).setNegativeButton("NO", new CancelClickListener()).create().show();


                                        break;
                                }
                            }

                            return true;
                        }
                    }));
                    menu.show();


                } else {
                    Toast.makeText(getApplicationContext(), "ert", Toast.LENGTH_SHORT).show();
                }


            }


            private BookMarkActivity.BookmarkAdapter getOuterAdapter() {
                return BookMarkActivity.BookmarkAdapter.this;
            }
        }

        private BookMarkActivity getOuterActivity() {
            return BookMarkActivity.this;
        }
    }

    /**
     * One displayed row. Type is "folder", "upFolder" or a bookmark's stored type, and link is set
     * only for non-folder rows read from the database.
     */
    public final class BookmarkItem {
        public String type;
        public Drawable icon;
        public String title;
        public String link;
    }

}
