/*
 * Lets the user save a bookmark into a folder they browse to, create a folder, or change the
 * bookmark's title before saving. Folders live in tables whose names chain the parent table's
 * name, "_" and the folder row's oid, and bookmarkDb.tableName holds the folder being shown.
 * Folder-row clicks change that name; loadFolders then reads it to rebuild folderNames and
 * folderOids, and Save writes the entry into it. After each rebuild the adapter is told the data
 * changed. onCreate must run before any click, since it creates bookmarkDb and finds every view.
 */
package app.bookmarks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

import model.BookmarkEntry;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.support.TextInputDialog;
import app.support.AppHelper;

import website.BookmarkDatabase;

public final class AddBookmarkDialog extends Dialog implements View.OnClickListener {
    /**
     * Open only inside loadFolders, which closes it once the lists are filled.
     */
    public Cursor folderCursor;
    public TextView saveButton;
    public TextView newFolderButton;
    public ImageView renameButton;
    public TextView titleView;
    public TextView destFolderView;
    public RecyclerView foldersView;
    /**
     * Parallel to folderOids: index i of both describes adapter position i. loadFolders replaces
     * both lists with new ones on every call.
     */
    public ArrayList folderNames;
    public ArrayList folderOids;
    public BookmarkDatabase bookmarkDb;
    public Activity activity;
    /**
     * Supplies the title, url and icon; the rename action changes its title in place, so Save
     * stores the edited title.
     */
    public BookmarkEntry bookmark;

    /**
     * Reads the dialog's folderNames directly, so it shows new data only after the list is rebuilt
     * and notifyDataSetChanged is called.
     */
    public final class FolderAdapter extends RecyclerView.Adapter {

        public final class FolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView folderName;

            public FolderViewHolder(View view) {
                super(view);
                this.folderName = (TextView) view.findViewById(R.id.addBookmarkFolderName);
                view.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                String tempFolderName;
                String currentFolder;
                // Enters the chosen folder's table: the current table's name, "_" and the folder row's oid.
                if (AddBookmarkDialog.this.bookmarkDb.tableName.equals(AddBookmarkDialog.this.activity.getResources().getString(R.string.bookmarks_root_folder))) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(AddBookmarkDialog.this.bookmarkDb.tableName);
                    sb.append("_");
                    sb.append(AddBookmarkDialog.this.folderOids.get(this.getAdapterPosition()));
                    AddBookmarkDialog.this.bookmarkDb.tableName = sb.toString();
                    AddBookmarkDialog.this.destFolderView.setText(this.folderName.getText());
                    // The lists are rebuilt before the adapter is notified, so it never counts
                    // rows from the old lists.
                    AddBookmarkDialog.this.loadFolders();
                    AddBookmarkDialog.this.foldersView.getAdapter().notifyDataSetChanged();
                }
                else if (this.getAdapterPosition() == 0) {
                    // Outside root, position 0 is the "..." row, so this moves up by dropping the
                    // last "_" segment. With R as the root string, "R_5_12" becomes "R_5".
                    currentFolder = AddBookmarkDialog.this.bookmarkDb.tableName;
                    tempFolderName = currentFolder.substring(0, currentFolder.lastIndexOf("_"));
                    AddBookmarkDialog.this.bookmarkDb.tableName = tempFolderName;
                    AddBookmarkDialog.this.loadFolders();
                    AddBookmarkDialog.this.foldersView.getAdapter().notifyDataSetChanged();
                    // The label for the new location is the root string itself, or else the parent
                    // folder's title.
                    if (tempFolderName.equals(AddBookmarkDialog.this.activity.getResources().getString(R.string.bookmarks_root_folder))) {
                        AddBookmarkDialog.this.destFolderView.setText(tempFolderName);
                    }
                    else {
                        // For "R_5", oid is "5" and prevTable is "R", so the label is the title of
                        // row 5 in table R. The query uses the db handle that loadFolders stored.
                        String oid = tempFolderName.substring(tempFolderName.lastIndexOf("_") + 1, tempFolderName.length());
                        String prevTable = tempFolderName.substring(0, tempFolderName.lastIndexOf("_"));
                        Cursor prevCursor = AddBookmarkDialog.this.bookmarkDb.db.query(prevTable, new String[]{"title"}, "oid = " + oid, null, null, null, null);
                        prevCursor.moveToNext();
                        String prevFolderName = prevCursor.getString(prevCursor.getColumnIndex("title"));
                        prevCursor.close();
                        AddBookmarkDialog.this.destFolderView.setText(prevFolderName);
                    }
                }
                else {
                    // Any other row outside root moves down into that folder, exactly as at root.
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(AddBookmarkDialog.this.bookmarkDb.tableName);
                    sb2.append("_");
                    sb2.append(AddBookmarkDialog.this.folderOids.get(this.getAdapterPosition()));
                    AddBookmarkDialog.this.bookmarkDb.tableName = sb2.toString();
                    AddBookmarkDialog.this.destFolderView.setText(this.folderName.getText());
                    AddBookmarkDialog.this.loadFolders();
                    AddBookmarkDialog.this.foldersView.getAdapter().notifyDataSetChanged();
                }
            }
        }

        public FolderAdapter() {
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FolderAdapter.FolderViewHolder folderViewHolder = (FolderAdapter.FolderViewHolder) holder;
            // Outside root, position 0 binds the "..." text from loadFolders.
            String name = (String) AddBookmarkDialog.this.folderNames.get(position);
            folderViewHolder.folderName.setText(name);
        }

        @Override
        public final int getItemCount() {
            // The count includes the "..." row when there is one.
            return AddBookmarkDialog.this.folderNames.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent supplies layout params, but attachToRoot is false because RecyclerView
            // attaches the row itself.
            View folderItemLayout = LayoutInflater.from(AddBookmarkDialog.this.activity).inflate(R.layout.add_bookmark_folders_list_item, parent, false);
            return new FolderAdapter.FolderViewHolder(folderItemLayout);
        }
    }


    public AddBookmarkDialog(Activity activity, BookmarkEntry bookmark) {
        super(activity);
        this.activity = activity;
        this.bookmark = bookmark;
    }

    /**
     * Rebuilds both lists from the folder rows of the current table.
     */
    public final void loadFolders() {
        BookmarkDatabase database = this.bookmarkDb;
        SQLiteDatabase readableDatabase = database.getReadableDatabase();
        // Stores the readable handle on the database so that the up-navigation title lookup can
        // query it.
        database.db = readableDatabase;
        this.folderCursor = readableDatabase.query(database.tableName, new String[]{"oid", "title"}, "type = 'folder'", null, null, null, null);
        this.folderNames = new ArrayList();
        this.folderOids = new ArrayList();
        // Outside root a "..." row (with no oid) comes first; folderOids keeps each row's oid at its
        // position in folderNames.
        if (!this.bookmarkDb.tableName.equals(this.activity.getResources().getString(R.string.bookmarks_root_folder))) {
            this.folderNames.add("...");
            this.folderOids.add(null);
        }
        Cursor cursor = this.folderCursor;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                this.folderNames.add(cursor.getString(cursor.getColumnIndex("title")));
                // Column 0 is oid because the projection lists oid first.
                this.folderOids.add(cursor.getLong(0));
            }
        }
        this.folderCursor.close();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view == this.saveButton) {
            // The icon is compressed to PNG at quality 100. If there is no icon or compression
            // fails, favicon stays null and the entry is saved without one.
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            byte[] favicon = null;
            Bitmap bitmap = (Bitmap) this.bookmark.icon;
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArray)) {
                favicon = byteArray.toByteArray();
            }
            BookmarkDatabase database = this.bookmarkDb;
            BookmarkEntry entry = this.bookmark;
            // Saves into whichever table the user last browsed to, which is the folder that
            // destFolderView names.
            database.addEntry(database.tableName, entry.title, entry.url, favicon);
            dismiss();
            Activity activity = this.activity;
            Toast.makeText(activity, activity.getString(R.string.page_saved_into_bookmar), Toast.LENGTH_SHORT).show();
        }
        else if (view == this.newFolderButton) {
            // This field is the content of the name prompt, and both buttons use its window token
            // to hide the keyboard.
            EditText editText = new EditText(this.activity);
            editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final AlertDialog alertDialog = new AlertDialog.Builder(this.activity).setMessage(this.activity.getString(R.string.enter_name_of_new_folder)).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // The typed text is passed unchanged, even if empty. The list is then rebuilt
                    // from the current table and the adapter notified.
                    AddBookmarkDialog.this.bookmarkDb.addFolder(editText.getText().toString());
                    AddBookmarkDialog.this.loadFolders();
                    AddBookmarkDialog.this.foldersView.getAdapter().notifyDataSetChanged();
                    Toast.makeText(AddBookmarkDialog.this.activity, AddBookmarkDialog.this.activity.getString(R.string.new_folder_added), Toast.LENGTH_SHORT).show();
                    AppHelper.hideKeyboard(AddBookmarkDialog.this.activity, editText.getWindowToken());
                }
            }).setNegativeButton(this.activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    AppHelper.hideKeyboard(AddBookmarkDialog.this.activity, editText.getWindowToken());
                }
            }).setView(editText).create();
            alertDialog.show();
        }
        else if (view == this.renameButton) {
            // Starts from the current title. Only onTextEntered changes anything, updating both
            // the bookmark and the visible title.
            new TextInputDialog(this.activity, this.bookmark.title) {
                @Override
                public final void onTextEntered(String text) {
                    AddBookmarkDialog.this.bookmark.title = text;
                    AddBookmarkDialog.this.titleView.setText(text);
                }

                // Closing the input dialog needs no extra handling here.
                @Override
                public final void onDismiss(DialogInterface dialog) {
                }
            };
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        View addBookmarkDialogView = View.inflate(this.activity, R.layout.add_bookmark_dialog, null);
        setTitle(this.activity.getString(R.string.add_bookmar));
        setContentView(addBookmarkDialogView);
        // The window can be null, so full-screen size is applied only when one exists.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The database is created here, so loadFolders and all click handling depend on onCreate
        // having run.
        this.bookmarkDb = new BookmarkDatabase(this.activity);
        this.titleView = (TextView) addBookmarkDialogView.findViewById(R.id.addBookmarkTitle);
        TextView urlView = (TextView) addBookmarkDialogView.findViewById(R.id.addBookmarkURL);
        this.destFolderView = (TextView) addBookmarkDialogView.findViewById(R.id.addBookmarkDestFolder);
        this.foldersView = (RecyclerView) addBookmarkDialogView.findViewById(R.id.addBookmarkFoldersList);
        this.saveButton = (TextView) addBookmarkDialogView.findViewById(R.id.addBookmarkSave);
        this.newFolderButton = (TextView) addBookmarkDialogView.findViewById(R.id.addBookmarkNewFolder);
        this.renameButton = (ImageView) addBookmarkDialogView.findViewById(R.id.addBookmarkRenameTitle);
        this.titleView.setText(this.bookmark.title);
        urlView.setText(this.bookmark.url);
        // The click handler compares tableName against this same root string to decide whether
        // a "..." row leads the list.
        this.destFolderView.setText(this.activity.getResources().getString(R.string.bookmarks_root_folder));
        // The lists are filled before the adapter is set, so its first getItemCount has data to
        // read.
        loadFolders();
        this.foldersView.setAdapter(new FolderAdapter());
        this.foldersView.setLayoutManager(new LinearLayoutManager(this.activity));
        // One listener serves all three controls, and onClick tells them apart by object identity.
        this.saveButton.setOnClickListener(this);
        this.newFolderButton.setOnClickListener(this);
        this.renameButton.setOnClickListener(this);
    }
}
