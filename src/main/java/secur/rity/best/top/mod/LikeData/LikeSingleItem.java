package secur.rity.best.top.mod.LikeData;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of table LikeeMods. Room builds rows with the empty constructor and the setters.
 */
@Entity(tableName = "LikeeMods")
public class LikeSingleItem {
    /**
     * The caller supplies the key. Inserting an existing file replaces that row.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    @ColumnInfo(name = "file") private String modFile;
    /**
     * Column "duel" holds the image file name, which is loaded from assets under duel/.
     */
    @ColumnInfo(name = "duel") private String imageFileName;
    @ColumnInfo(name = "title_name") private String title;
    @ColumnInfo(name = "description") private String description;
    /**
     * Nullable, and stored as 1, 0 or NULL.
     */
    @ColumnInfo(name = "is_favorite") private Boolean isFavorite;

    public LikeSingleItem() {
    }

    /**
     * The image name comes before the file name. Both are strings, so swapped arguments still
     * compile.
     */
    public LikeSingleItem(String imageFileName, String modFile, String title, String description, Boolean isFavorite) {
        this.imageFileName = imageFileName;
        this.modFile = modFile;
        this.title = title;
        this.description = description;
        this.isFavorite = isFavorite;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public String getModFile() {
        return modFile;
    }

    public void setModFile(String modFile) {
        this.modFile = modFile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }
}
