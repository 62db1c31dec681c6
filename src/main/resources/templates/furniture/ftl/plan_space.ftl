<#-- One space block of a plan: blank without contentJson, else the saved space, image and furniture counts. -->
<#macro furnRow id="" count="1"><div class="row">家具 <select data-k="id"><#list furnitureList as f><option value="${f.id}"<#if "${f.id}" == id> selected</#if>>${f.name?html}</option></#list></select>
 数量 <input data-k="count" type="number" min="1" value="${count?html}"> <button type="button" data-remove=".row">删除</button></div></#macro>
<div class="block row">
<p>空间 <select data-k="spaceId"><#list spaceList as s><option value="${s.id}"<#if contentJson?? && s.id == contentJson.getInt("spaceId")> selected</#if>>${s.name?html}</option></#list></select>
 图片 <span class="imgfield" data-k="imgId" data-id="<#if contentJson??>${contentJson.optString("imgId")?html}</#if>"></span>
 <button type="button" data-add=".furn-tpl" data-into=".furns">添加家具</button> <button type="button" data-remove=".block">删除空间</button></p>
<div class="furns"><#if contentJson??><#assign fl = contentJson.getJSONArray("hasFurnitureList")><#list 0..<fl.length() as i><#assign f = fl.getJSONObject(i)>
<@furnRow id="${f.optInt('id')}" count=f.optString("count")/></#list></#if></div>
<template class="furn-tpl"><@furnRow/></template>
</div>
