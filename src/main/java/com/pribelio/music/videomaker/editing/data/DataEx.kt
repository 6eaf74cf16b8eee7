package com.pribelio.music.videomaker.editing.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> CoroutineScope.executeAsync(
    onPreExecute: suspend () -> Unit,
    doInBackground: suspend () -> T,
    onPostExecute: (T) -> Unit
): Job = launch {
    onPreExecute()
    // Only doInBackground runs on IO; the pre and post steps stay on the scope's dispatcher.
    val result = withContext(Dispatchers.IO) { doInBackground() }
    onPostExecute(result)
}

/*
 * The same task with the scope passed as the first argument, in the three shapes the view models
 * call it: positionally, with preTask/task/postTask, and with doOnStart/doOnBackground/
 * doOnMainThreadWhenSuccess. All run like the extension above; each has its own JVM name. The
 * named shapes take results of any type from their first and last steps, which keeps the three
 * signatures apart, so a positional call picks the first one (its Unit steps are the most
 * specific).
 */
@JvmName("executeAsyncIn")
fun <T> executeAsync(
    scope: CoroutineScope,
    onPreExecute: suspend () -> Unit,
    doInBackground: suspend () -> T,
    onPostExecute: (T) -> Unit
): Job = scope.executeAsync(onPreExecute, doInBackground, onPostExecute)

@JvmName("executeAsyncTask")
fun <T> executeAsync(
    scope: CoroutineScope,
    preTask: suspend () -> Any?,
    task: suspend () -> T,
    postTask: (T) -> Any?
): Job = scope.executeAsync({ preTask() }, task, { postTask(it) })

@JvmName("executeAsyncDoOn")
fun <T> executeAsync(
    scope: CoroutineScope,
    doOnStart: suspend () -> Any,
    doOnBackground: suspend () -> T,
    doOnMainThreadWhenSuccess: (T) -> Any
): Job = scope.executeAsync({ doOnStart() }, doOnBackground, { doOnMainThreadWhenSuccess(it) })
