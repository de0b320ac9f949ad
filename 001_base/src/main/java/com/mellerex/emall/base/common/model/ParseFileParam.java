/*
 * Bundles a StructureMetadata with the target Class<T>. Both fields are public and final, and
 * neither is checked for null.
 */
package com.mellerex.emall.base.common.model;

/**
 * 解析文件的存储类
 */
public class ParseFileParam<T> {
	
	public final StructureMetadata structure;//文件实体
	
	public final Class<T> clazz;
	
	public ParseFileParam(StructureMetadata structure,Class<T> clazz) {
		this.structure = structure;
		this.clazz = clazz;
	}
	
}
