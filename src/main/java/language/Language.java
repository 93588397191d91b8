/*
 * Mutable row model for the language list, holding a display name, a key, a flag image resource id
 * read by the adapter, and a selected flag. equals and hashCode both cover all four fields, so
 * changing selected changes equality and hash.
 */
package language;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
  public String key;
  public String name;
  public int flag;
  public boolean selected;

  @Override
  public final int hashCode() {
    // Needs non-null name and key. The result is ((name·31 + key)·31 + selected)·31 + flag, with
    // selected counted as 1 or 0.
    int nameHash = name.hashCode() * 31;
    int combined = (nameHash + key.hashCode()) * 31;
    int selectedBit = selected ? 1 : 0;
    return (combined + selectedBit) * 31 + flag;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("LangauageModel(name=");
    builder.append(name);
    builder.append(", key=");
    builder.append(key);
    builder.append(", isSelected=");
    builder.append(selected);
    builder.append(", flag=");
    builder.append(flag);
    builder.append(')');
    return builder.toString();
  }


  public Language(String name, int flag, String key) {
    super();
    this.name = name;
    this.key = key;
    // New instances start unselected.
    this.selected = false;
    this.flag = flag;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Language)) {
      return false;
    }
    Language languageModel = (Language) obj;
    if (!Intrinsics.areEqual(this.name, languageModel.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.key, languageModel.key)) {
      return false;
    }
    if (this.selected != languageModel.selected) {
      return false;
    }
    return this.flag == languageModel.flag;
  }
}
