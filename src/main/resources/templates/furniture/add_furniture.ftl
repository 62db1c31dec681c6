<#-- One material of the furniture: material, price and image. -->
<#macro matRow id="" price="" img=""><div class="row">材质 <select data-k="id"><#list baseMaterialList as m><option value="${m.id}"<#if "${m.id}" == id> selected</#if>>${m.name?html}</option></#list></select>
 价格 <input data-k="price" type="number" step="any" min="0" value="${price}"> 图片 <span class="imgfield" data-k="imgId" data-id="${img}"></span>
 <button type="button" data-remove=".row">删除</button></div></#macro>
<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>家具</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>家具</h3>
<form id="form"><input type="hidden" name="id" value="${entity.id}">
<p>名称 <input name="name" value="${entity.name?html}"> 品牌 <input name="brand" value="${entity.brand?html}"></p>
<p>长 <input name="l" type="number" value="${entity.l}"> 宽 <input name="w" type="number" value="${entity.w}"> 高 <input name="h" type="number" value="${entity.h}"></p>
<p>图片 <span class="imgfield" data-name="imgId" data-id="${entity.imgId}"></span></p>
<p>材质、价格与图片 <button type="button" data-add="#matTpl" data-into="#mats">添加材质</button></p>
<div id="mats"><#if materialJsonArray??><#list 0..<materialJsonArray.length() as i><#assign m = materialJsonArray.getJSONObject(i)>
<@matRow id="${m.optInt('id')}" price=m.optString("price") img=m.optString("imgId")/></#list></#if></div>
<template id="matTpl"><@matRow/></template>
<p><button type="submit">保存</button></p></form>
<script>bindForm('furniture', function (form) {
  var list = listValues(form, '#mats').map(function (m) { return {id: +m.id, price: +m.price, imgId: m.imgId}; });
  return {content: JSON.stringify(list)};
});</script>
</body></html>
