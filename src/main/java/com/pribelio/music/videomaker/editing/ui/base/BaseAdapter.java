/*
 * Generic RecyclerView adapter base that keeps items in a List and pairs each list change with the
 * matching notify call, while subclasses supply holder creation and binding. The constructor keeps
 * the caller's list itself, so later add, remove or clear calls change that same list.
 */
package com.pribelio.music.videomaker.editing.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
  public List<T> lists = new ArrayList<>();
  public Context context;
  public OnItemClickListener onItemClickListener;
  public final LayoutInflater layoutInflater;


 protected BaseAdapter(Context context, List<T> lists) {
    this.context = context;
    this.lists = lists;
    this.layoutInflater = LayoutInflater.from(context);
  }

  @NonNull
  @Override
  public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

  @Override
  public abstract void onBindViewHolder(@NonNull VH holder, int position);

  @Override
  public void onViewRecycled(@NonNull VH holder) {
    super.onViewRecycled(holder);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, giving 0.
    return lists == null ? 0 : lists.size();
  }

  public List<T> getLists() {
    return lists;
  }

  /**
   * Swaps the list without notifying, so the caller must refresh the view.
   */
  public void setList(List<T> data) {
    lists = data;
  }

  public void setData(T data) {
    notifyDataSetChanged();
  }

  public void setData(int pos, T data) {
    lists.set(pos, data);
    notifyDataSetChanged();
  }

  public T getItemByPosition(int position) {
    return lists.get(position);
  }

  public void addAll(List<T> lists) {
    this.lists.addAll(lists);
    notifyDataSetChanged();
  }

  public void add(T e) {
    lists.add(e);
    // The new item sits at the end, so after the list grows to 4 items, position 3 is reported.
    notifyItemInserted(lists.size() - 1);
  }


  public void add(int index, T element) {
    lists.add(index, element);
    notifyItemInserted(index);
  }

  /**
   * An index outside 0..size-1 throws from the list before any notify runs.
   */
  public void remove(int index) {
    lists.remove(index);
    notifyItemRemoved(index);
  }

  public void clear() {
    lists.clear();
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
  }


  public interface OnItemClickListener {
    void onItemClick(int index);
  }
}
