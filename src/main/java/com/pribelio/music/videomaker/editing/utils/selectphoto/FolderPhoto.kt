/*
 * Holds one photo-picker entry, either an album folder or a single image; GetAllPhoto fills it
 * through these constructors, nests an album's images in listItem and marks its combined all-media
 * album with isAll.
 */
package com.pribelio.music.videomaker.editing.utils.selectphoto

class FolderPhoto {

    var pathFolder = ""
    var pathFile = ""
    var id = 0
    var name = ""
    var parentFile = ""
    var listItem  =  arrayListOf<FolderPhoto>()
    var isPick = false
    var isAll = false
    constructor()

    constructor(name: String, pathFile: String, pathFolder: String) {
        this.name = name
        this.pathFile = pathFile
        this.pathFolder = pathFolder
    }

    constructor(name: String, pathFile: String, pathFolder: String, parentFile: String) {
        this.name = name
        this.pathFile = pathFile
        this.pathFolder = pathFolder
        this.parentFile = parentFile
    }
}
